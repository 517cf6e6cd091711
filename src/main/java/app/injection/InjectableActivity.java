package app.injection;

import android.os.Bundle;

import com.cylazo.UI.mainscreen.MainScreenActivity.MainScreenActivity;

import app.createcv.ContextExtensionsKt;

import k.b.c.h;
import k.q.z;

/**
 * Base for MainScreenActivity only; onCreate casts this to MainScreenActivity, so any other
 * subclass fails with ClassCastException.
 */
public abstract class InjectableActivity extends h implements l.a.b.b<Object> {
    public volatile l.a.a.b.c.a component;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking creates the object once per activity, and volatile lets other threads
     * see it fully built.
     */
    @Override
    public final Object e() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new l.a.a.b.c.a(this);
                }
            }
        }
        return component.e();
    }

    /**
     * Injects before super.onCreate so fields are already set while the superclass runs; e() must
     * return a MainScreenInjector.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MainScreenInjector) e()).inject((MainScreenActivity) this);
        super.onCreate(savedInstanceState);
    }

    // Uses the injected view model factory when one is available.
    @Override
    public z.b l() {
        z.b factory = ContextExtensionsKt.getFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.l();
    }
}
