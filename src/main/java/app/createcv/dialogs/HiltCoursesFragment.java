/*
 * Attaching the fragment runs inject. inject wraps the fragment's original context, gets the
 * component through generatedComponent, casts it to CoursesEntryPoint and injects the fragment.
 * After that, getContext returns the wrapper instead of the plain context, and onGetLayoutInflater
 * wraps the inflater as well, so inflated views see a context bound to this fragment.
 * componentContext serves as the done flag, while componentManager and componentLock hold the
 * component manager, which is created lazily under the lock.
 */
package app.createcv.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.createcv.ContextExtensionsKt;

import com.cylazo.UI.createcvscreen.fragments.CoursesFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class of CoursesFragment. It wraps the fragment's context and runs injection once, on
 * whichever onAttach comes first.
 */
public abstract class HiltCoursesFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first inject; because getContext returns this field, getContext yields null
     * before attach.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that a reader outside the lock sees a fully built manager once the field is
     * non-null.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        if (this.componentContext == null) {
            // super.getContext is required here because this class's getContext returns
            // componentContext, which is still null at this point.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((CoursesEntryPoint) generatedComponent()).inject((CoursesFragment) this);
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
        // Every call goes through the same manager, whose component object is cast to
        // CoursesEntryPoint in inject.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.componentContext;
    }

    public HiltCoursesFragment() {
    }

    public HiltCoursesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // The superclass runs first, so the base fragment has its host before inject reads
        // super.getContext.
        super.onAttach(context);
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes only if nothing is wrapped yet, or if the activity of the existing wrapper is
        // this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // On a first attach this wraps the context and injects; on a repeat attach to the same
        // activity it does nothing.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A wrapped inflater makes views inflated from this fragment's layouts get the
        // fragment-bound context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
