package app.createcv.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.createcv.ContextExtensionsKt;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

/**
 * Base class of MainFragment. It wraps the context and calls the component's onMainFragmentReady
 * once, on the first attach.
 */
public abstract class HiltMainFragment extends Fragment implements l.a.b.b<Object> {
    public ContextWrapper componentContext;
    public volatile l.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // componentContext marks that setup is done, so the MainFragmentListener call never
        // repeats.
        if (this.componentContext == null) {
            this.componentContext = new l.a.a.b.c.f(super.q(), this);
            ((MainFragmentListener) e()).onMainFragmentReady((MainFragment) this);
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new l.a.a.b.c.e(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override // androidx.fragment.app.Fragment
    public Context q() {
        // Null until inject has assigned the wrapper.
        return this.componentContext;
    }

    public HiltMainFragment() {
    }

    public HiltMainFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public void M(Context context) {
        super.M(context);
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void L(Activity activity) {
        this.H = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a second attach with an activity other than the one behind the existing wrapper.
        ContextExtensionsKt.checkState(contextWrapper == null || l.a.a.b.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = w();
        // Inflated views get a context wrapped with this fragment, like componentContext.
        return LayoutInflater.from(new l.a.a.b.c.f(inflater, this));
    }
}
