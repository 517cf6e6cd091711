/*
 * Supplies the app's dependency graph: ApplicationComponentManager builds a SingletonComponentImpl
 * around this application on first request and keeps it, and onCreate has that component
 * initialize the App before the framework's own onCreate runs.
 */
package app.base;

import android.app.Application;

import com.cylazo.app.App;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseCvApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Wraps this application so the component can later hand out its Context and Application.
      return new SingletonComponentImpl(new ApplicationContextModule(BaseCvApplication.this));
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((AppInitializer) generatedComponent()).initialize((App) this);
    super.onCreate();
  }
}
