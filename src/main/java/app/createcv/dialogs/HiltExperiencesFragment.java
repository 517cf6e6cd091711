/*
 * ExperiencesFragment's one-time setup on attach happens here. inject wraps the fragment's
 * original context, obtains the component from generatedComponent, and injects through
 * ExperiencesEntryPoint. After setup, getContext returns that wrapper, and onGetLayoutInflater
 * builds a wrapped inflater, so inflated views get the same fragment-bound context. The fields
 * split the work: componentContext marks completion, and componentManager is created once behind
 * componentLock and then reused.
 */
package app.createcv.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.createcv.ContextExtensionsKt;

import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class of ExperiencesFragment. The context is wrapped once, and the component's
 * inject call runs in the same one-time step.
 */
public abstract class HiltExperiencesFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until inject; because getContext returns it directly, callers get null before attach.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that the check made outside the lock never observes a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // A non-null componentContext means setup already ran, so later attaches neither rewrap
        // nor call ExperiencesEntryPoint again.
        if (this.componentContext == null) {
            // Reads super.getContext because the overridden getContext still returns null at this
            // point.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((ExperiencesEntryPoint) generatedComponent()).inject((ExperiencesFragment) this);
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
        // Each call returns the component of the one manager, which inject casts to
        // ExperiencesEntryPoint.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.componentContext;
    }

    public HiltExperiencesFragment() {
    }

    public HiltExperiencesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super.onAttach runs first so the host context exists for inject to wrap.
        super.onAttach(context);
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one attaching; a first attach or a repeat with the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Gives views inflated by this fragment the wrapped, fragment-bound context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
