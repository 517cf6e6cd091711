package app.createcv.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.createcv.ContextExtensionsKt;

import com.cylazo.UI.createcvscreen.fragments.CoursesFragment;

/**
 * Base class of CoursesFragment. It wraps the fragment's context and runs injection once, on
 * whichever of M or L comes first.
 */
public abstract class HiltCoursesFragment extends Fragment implements l.a.b.b<Object> {
    public ContextWrapper componentContext;
    public volatile l.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // componentContext doubles as the run-once flag, so a repeat attach skips both the
        // wrapping and the inject call.
        if (this.componentContext == null) {
            this.componentContext = new l.a.a.b.c.f(super.q(), this);
            ((CoursesEntryPoint) e()).inject((CoursesFragment) this);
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
        // Null until inject has run, because only inject assigns the wrapper.
        return this.componentContext;
    }

    public HiltCoursesFragment() {
    }

    public HiltCoursesFragment(int i) {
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
        // Passes only if nothing is wrapped yet, or if l.a.a.b.c.e.b of the existing wrapper is
        // this same activity.
        ContextExtensionsKt.checkState(contextWrapper == null || l.a.a.b.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = w();
        // The inflater is rebuilt around this fragment, the same way componentContext is.
        return LayoutInflater.from(new l.a.a.b.c.f(inflater, this));
    }
}
