/*
 * Hilt base fragment for SkillsFragment. It creates the fragment's dependency component on demand,
 * wraps the host context so lookups go through that component, and injects the fragment once when
 * it attaches. inject must run after super.onAttach, because it builds the wrapper from the base
 * fragment's context. The cast in inject means a subclass must be a SkillsFragment.
 */
package app.createcv.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.createcv.ContextExtensionsKt;
import com.cylazo.UI.createcvscreen.fragments.SkillsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSkillsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first inject. Because getContext returns this field, getContext yields
     * null before attach.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field. Even if several threads call it at once,
        // only one component manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment kept across attaches keeps its wrapper, so it may only reattach to the same
        // activity. A different activity fails this state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        // Both onAttach overloads may get here during one attach. The null check means only the
        // first call builds the wrapper and injects.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((SkillsEntryPoint) generatedComponent()).inject((SkillsFragment) this);
        }
    }

    public HiltSkillsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltSkillsFragment() {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater around this fragment lets the views it inflates reach the
        // fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
