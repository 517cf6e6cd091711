package app.pdf;

import android.os.Bundle;

import app.createcv.ContextExtensionsKt;

import com.cylazo.Activities.SevenTemplet;

public abstract class SevenTempletBaseActivity extends k.b.c.h implements l.a.b.b<Object> {
    public volatile l.a.a.b.c.a componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object e() {
        // Double-checked locking: volatile publishes the built instance, and the inner check
        // creates it only once.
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
     * Injection runs before super.onCreate so fields are ready during base setup; the cast
     * requires the subclass to be SevenTemplet.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((SevenTempletInjector) e()).inject((SevenTemplet) this);
        super.onCreate(bundle);
    }

    @Override
    public k.q.z.b l() {
        // Prefer the injected factory when one is available.
        k.q.z.b factory = ContextExtensionsKt.getViewModelFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.l();
    }
}
