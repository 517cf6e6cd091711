/*
 * Supplies the ViewModelProvider.Factory as a zero-argument Kotlin function: invoke hands the
 * stored fragment and two label strings to ViewUtils.getViewModelFactory and returns its result,
 * so the factory is fetched only when the function is called.
 */
package com.cylazo.Activities.UI.createcvscreen.fragments.cvselection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.ui.util.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda<Factory> implements Function0<Factory> {
    public final Fragment fragment;

    @Override
    public Factory invoke() {
        return ViewUtils.getViewModelFactory(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
