package com.cylazo.Activities.UI.createcvscreen.fragments.addsummary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the host activity's ViewModelStore, so the view model outlives this fragment and is
 * shared across the activity.
 */
public final class SummaryFragment$a extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public SummaryFragment$a(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
