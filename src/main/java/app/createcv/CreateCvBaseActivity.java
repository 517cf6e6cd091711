package app.createcv;

import android.os.Bundle;

import com.cylazo.UI.createcvscreen.CreateCvActivity;

import k.q.z;

public abstract class CreateCvBaseActivity extends k.b.c.h
        implements l.a.b.b<Object> {
  /**
   * Volatile so the first, unsynchronized null check sees a fully built instance.
   */
  public volatile l.a.a.b.c.a componentCache;

  public final Object componentLock = new Object();
  
  // Lazily creates the component manager (double-checked locking)
  @Override
  public final Object e() {
    if (componentCache == null)
      synchronized (componentLock) {
        if (componentCache == null)
          componentCache = new l.a.a.b.c.a(this);
      }
    return componentCache.e();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((CreateCvComponent)e()).injectCreateCvActivity((CreateCvActivity)this);
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public z.b l() {
    z.b factory = ContextExtensionsKt.viewModelFactoryOf(this);
    // Falls back to the superclass factory when the extension returns none.
    if (factory == null)
      factory = super.l();
    return factory;
  }
}
