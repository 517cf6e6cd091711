package app.base;

import android.app.Application;

import com.cylazo.app.App;

public abstract class BaseCvApplication extends Application implements l.a.b.b<Object> {
  public final l.a.a.b.c.c componentManager = new l.a.a.b.c.c(new l.a.a.b.c.d_2() {

  });

  @Override
  public final Object e() {
    return componentManager.e();
  }

  /**
   * Initializes the component before super.onCreate(); throws ClassCastException unless this
   * object is an App.
   */
  @Override
  public void onCreate() {
    ((AppInitializer) e()).initialize((App) this);
    super.onCreate();
  }
}
