package app.pdf;

import android.os.Bundle;

import app.createcv.ContextExtensionsKt;

import com.cylazo.Activities.ExperienceUpdate;

import k.b.c.h;
import k.q.z;

public abstract class ExperienceUpdateBaseActivity extends h implements l.a.b.b<Object> {
   public volatile l.a.a.b.c.a componentManager;
   public final Object componentLock = new Object();

   /**
    * Double-checked locking creates the object at most once, and volatile lets other threads see
    * it fully built.
    */
   @Override
   public final Object e() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new l.a.a.b.c.a(this);
            }
         }
      }
      return this.componentManager.e();
   }

   /**
    * Calls receiveExperienceUpdate before super.onCreate so fields are set while the superclass
    * runs; e() must return an ExperienceUpdateCallback.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      ((ExperienceUpdateCallback)this.e()).receiveExperienceUpdate((ExperienceUpdate)this);
      super.onCreate(savedInstanceState);
   }

   // Uses the injected view model factory when one is available.
   @Override
   public z.b l() {
      z.b factory = ContextExtensionsKt.getFactory(this);
      return factory != null ? factory : super.l();
   }
}
