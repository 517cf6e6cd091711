package app.pdf;

import android.os.Bundle;

import com.cylazo.Activities.ThirteenTamplet;

import app.createcv.ContextExtensionsKt;

/**
 * Base for ThirteenTamplet. onCreate hands this activity to the component before any base-class
 * setup runs.
 */
public abstract class ThirteenTempletBase extends k.b.c.h implements l.a.b.b<Object> {
   /**
    * Volatile, so a thread that sees a non-null value also sees a fully built object.
    */
   public volatile l.a.a.b.c.a componentManager;

   public final Object componentLock = new Object();

   // Creates the component manager once, with double-checked locking.
   @Override
   public final Object e() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            // Checked again because another thread may have created it while this one waited for
            // the lock.
            if (this.componentManager == null) {
               this.componentManager = new l.a.a.b.c.a(this);
            }
         }
      }

      return this.componentManager.e();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      ((ThirteenTempletCallback) this.e()).receiveThirteenTemplet((ThirteenTamplet) this);
      // Runs after the callback. The cast throws ClassCastException unless this is a
      // ThirteenTamplet.
      super.onCreate(savedInstanceState);
   }

   // Uses the injected view model factory when there is one.
   @Override
   public k.q.z.b l() {
      k.q.z.b factory = ContextExtensionsKt.defaultViewModelFactory(this);
      if (factory != null) {
         return factory;
      }
      return super.l();
   }
}
