/*
 * EducationFragment gets its dependencies through this class when it attaches. Either onAttach
 * overload calls inject, which wraps the plain context, lets generatedComponent build the
 * FragmentComponentManager lazily, and passes the fragment to EducationEntryPoint. From then on,
 * getContext hands out the wrapper, and onGetLayoutInflater wraps the inflater too, so inflated
 * views reach a fragment-bound context. componentContext records that setup has finished, and
 * componentManager, guarded by componentLock, holds the single manager.
 */
package app.createcv.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.createcv.ContextExtensionsKt;

import com.cylazo.UI.createcvscreen.fragments.EducationFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class of EducationFragment. The context is wrapped once, and the component's
 * inject call runs in the same one-time step.
 */
public abstract class HiltEducationFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Returned by getContext, so it is null before the first attach and the wrapper afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so the unlocked first null check sees a manager only after it is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // Guarded by componentContext, so the EducationEntryPoint call happens only on the first
        // attach, never again.
        if (this.componentContext == null) {
            // The superclass context is used because this class's own getContext would return the
            // still-null componentContext.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((EducationEntryPoint) generatedComponent()).inject((EducationFragment) this);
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
        // The component returned here is what inject casts to EducationEntryPoint.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.componentContext;
    }

    public HiltEducationFragment() {
    }

    public HiltEducationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // The base fragment attaches first, so super.getContext is set before inject reads it.
        super.onAttach(context);
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists and its activity differs from
        // the attaching one; a repeat attach to the same activity passes.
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
