/*
 * Base activity that wires Dagger Hilt injection into NinteenTamplet. generatedComponent lazily
 * builds one ActivityComponentManager. onCreate casts its component to NinteenTempletInjector and
 * injects the subclass. getDefaultViewModelProviderFactory prefers the Hilt activity factory and
 * falls back to the AppCompat default when that factory is null.
 */
package app.pdf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cylazo.Activities.NinteenTamplet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class NinteenTempletBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second null check under componentLock mean racing threads
        // still create just one manager, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inject dependencies before the activity is created
        NinteenTempletInjector injector = (NinteenTempletInjector) generatedComponent();
        // The cast requires the runtime class to be NinteenTamplet. Injection comes before
        // super.onCreate so injected fields are set before the superclass's creation work.
        injector.inject((NinteenTamplet) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
}
