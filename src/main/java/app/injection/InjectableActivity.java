/*
 * Makes the main screen activity a Hilt entry point. generatedComponent lazily builds one
 * ActivityComponentManager per activity instance and returns that manager's component. onCreate
 * casts the component to MainScreenInjector and injects the activity before the platform onCreate
 * runs. ViewModel lookups prefer Hilt's factory. Because of the casts, only a MainScreenActivity
 * subclass can get through onCreate; any other subclass throws ClassCastException there.
 */
package app.injection;

import android.os.Bundle;

import com.cylazo.UI.mainscreen.MainScreenActivity.MainScreenActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first generatedComponent call. It is volatile so that another thread
     * sees the manager fully built once it is published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check under componentLock stops two racing first calls from each
            // building a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Injects before super.onCreate so fields are set for the superclass; generatedComponent() must
     * return a MainScreenInjector.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MainScreenInjector) generatedComponent()).inject((MainScreenActivity) this);
        super.onCreate(savedInstanceState);
    }

    // Uses the injected view model factory when one is available.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        // Reached when the Hilt lookup returns null, so the AppCompatActivity default factory is
        // used instead.
        return super.getDefaultViewModelProviderFactory();
    }
}
