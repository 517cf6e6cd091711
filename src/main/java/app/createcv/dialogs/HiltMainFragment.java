/*
 * Runs MainFragment's injection the first time it attaches. inject wraps the fragment's original
 * context, gets the component from generatedComponent, and passes the fragment to
 * MainFragmentEntryPoint. From then on, getContext returns the wrapper, and onGetLayoutInflater
 * wraps the inflater, so inflated views get the fragment-bound context. componentManager is
 * created lazily under componentLock, and every later call shares it.
 */
package app.createcv.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.createcv.ContextExtensionsKt;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class of MainFragment. It wraps the context and calls the component's inject
 * once, on the first attach.
 */
public abstract class HiltMainFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * getContext returns this field, so it gives null until the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that a thread reading it without the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // componentContext marks that setup is done, so the MainFragmentEntryPoint call never
        // repeats.
        if (this.componentContext == null) {
            // Reads super.getContext, since the overridden getContext still returns null at this
            // point.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((MainFragmentEntryPoint) generatedComponent()).inject((MainFragment) this);
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component returned here is the one inject casts to MainFragmentEntryPoint.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.componentContext;
    }

    public HiltMainFragment() {
    }

    public HiltMainFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super.onAttach first, so the host context exists before inject wraps it.
        super.onAttach(context);
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper exists for a different activity; a first
        // attach or a same-activity reattach passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater so layouts inflated by this fragment resolve the fragment-bound
        // context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
