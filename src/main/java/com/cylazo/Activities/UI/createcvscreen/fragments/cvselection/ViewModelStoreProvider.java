/*
 * Supplies a ViewModelStore as a zero-argument Kotlin function: invoke passes the stored fragment
 * and two label strings to ViewUtils.getViewModelStore, so the store is looked up each time the
 * function is called, not when it is built.
 */
package com.cylazo.Activities.UI.createcvscreen.fragments.cvselection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.ui.util.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public ViewModelStore invoke() {
        return ViewUtils.getViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
