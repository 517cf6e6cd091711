/*
 * Hilt base activity that lazily builds its dependency component and injects the SevenTemplet
 * subclass before the normal activity setup. The component manager is created once under a lock
 * and reused afterwards. The default view-model factory is the injected one when present, else the
 * framework's own.
 */
package app.pdf;

import android.os.Bundle;

import com.cylazo.Activities.SevenTemplet;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SevenTempletBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((SevenTempletInjector) generatedComponent()).inject((SevenTemplet) this);
        // Injection runs before super.onCreate so that injected fields are ready during the
        // framework's own setup; the cast fails if the subclass is not SevenTemplet.
        super.onCreate(bundle);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefer the injected factory when one is available.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
