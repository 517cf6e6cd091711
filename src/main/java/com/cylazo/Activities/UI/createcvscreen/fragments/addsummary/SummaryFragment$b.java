package com.cylazo.Activities.UI.createcvscreen.fragments.addsummary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default factory, used to create the shared view model when the store
 * does not hold one yet.
 */
public final class SummaryFragment$b extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public SummaryFragment$b(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
