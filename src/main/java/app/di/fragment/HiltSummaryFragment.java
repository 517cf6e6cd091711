/*
 * Base fragment that supplies a Hilt component to SummaryFragment and injects it on first attach.
 * The component manager is created lazily under double-checked locking. inject wraps the
 * fragment's context once in a FragmentContextWrapper, then casts the component to
 * SummaryFragmentInjector to perform injection. getContext and the layout inflater both hand out
 * wrapped contexts, so views inflated here see the component context.
 */
package app.di.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.cylazo.Activities.UI.createcvscreen.fragments.addsummary.SummaryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSummaryFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    /**
     * volatile lets the unlocked first check see a fully built manager that another thread
     * created.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // There is one manager per fragment instance, and later calls all reach it.
        return componentManager.generatedComponent();
    }

    public HiltSummaryFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltSummaryFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // inject can be reached from both onAttach overloads; its null check means only the first
        // call injects.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must be to the same activity the saved context came from. Otherwise the
        // precondition fails with this message.
        Preconditions.checkArgument(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because componentContext is set only in inject.
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated for this fragment get a context that carries the
        // fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Must run after attach, when super.getContext() is non-null. The cast to SummaryFragment
     * means any other subclass would throw ClassCastException here.
     */
    public final void inject() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((SummaryFragmentInjector) generatedComponent()).injectSummaryFragment((SummaryFragment) this);
        }
    }
}
