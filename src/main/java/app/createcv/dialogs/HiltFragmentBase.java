package app.createcv.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.createcv.ContextExtensionsKt;
import com.cylazo.UI.createcvscreen.fragments.SkillsFragment;

/**
 * Fragment base that builds its component holder lazily and wraps its context the first time it
 * attaches.
 */
public abstract class HiltFragmentBase extends Fragment implements l.a.b.b<Object> {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile l.a.a.b.c.e componentManager;

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field. Even if several threads call e() at once,
        // only one component manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new l.a.a.b.c.e(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public Context q() {
        return this.contextWrapper;
    }

    @Override
    public void M(Context context) {
        super.M(context);
        injectFragment();
    }

    @Override
    public void L(Activity activity) {
        this.H = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old one, so that case fails this check.
        ContextExtensionsKt.checkState(contextWrapper2 == null || l.a.a.b.c.e.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }

    public final void injectFragment() {
        // The context is wrapped only once. Later attach calls keep the first wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = new l.a.a.b.c.f(super.q(), this);
            ((SkillDialogListener) e()).onSkillAdded((SkillsFragment) this);
        }
    }

    public HiltFragmentBase(int i) {
        super(i);
    }

    public HiltFragmentBase() {
    }

    @Override
    public LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = w();
        return LayoutInflater.from(new l.a.a.b.c.f(inflater, this));
    }
}
