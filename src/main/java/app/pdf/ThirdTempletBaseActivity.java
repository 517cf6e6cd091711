package app.pdf;

import android.os.Bundle;

import app.createcv.ContextExtensionsKt;

import com.cylazo.Activities.ThirdTemplet;

/**
 * Base for ThirdTemplet, which also supplies its view-model factory.
 */
public abstract class ThirdTempletBaseActivity extends k.b.c.h implements l.a.b.b<Object> {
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
     * requires a ThirdTemplet subclass.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((ThirdTempletInjector) e()).inject((ThirdTemplet) this);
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
