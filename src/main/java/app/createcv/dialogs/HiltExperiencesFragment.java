package app.createcv.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.createcv.ContextExtensionsKt;

import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment;

/**
 * Base class of ExperiencesFragment. The context is wrapped once, and the component's
 * onExperienceAdded call runs in the same one-time step.
 */
public abstract class HiltExperiencesFragment extends Fragment implements l.a.b.b<Object> {
    public ContextWrapper componentContext;
    public volatile l.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // A non-null componentContext means setup already ran, so later attaches neither rewrap
        // nor call ExperienceListener2 again.
        if (this.componentContext == null) {
            this.componentContext = new l.a.a.b.c.f(super.q(), this);
            ((ExperienceListener2) e()).onExperienceAdded((ExperiencesFragment) this);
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
        // Null until inject has run.
        return this.componentContext;
    }

    public HiltExperiencesFragment() {
    }

    public HiltExperiencesFragment(int i) {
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
        // Passes only if nothing is wrapped yet, or if the activity behind the wrapper is the one
        // now attaching.
        ContextExtensionsKt.checkState(contextWrapper == null || l.a.a.b.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = w();
        // The inflater's context is wrapped with this fragment, like componentContext.
        return LayoutInflater.from(new l.a.a.b.c.f(inflater, this));
    }
}
