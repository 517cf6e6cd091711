/*
 * Lets the user edit a CV summary and save it. On resume, the text box is filled from the shared
 * CreateCvViewModel and a character counter under it is set. A TextWatcher added in onViewCreated
 * keeps that counter current and flags it past 300. The save button rejects an empty box;
 * otherwise it writes the text to the view model, TemplateRegistry and preferences, then navigates
 * up. Views are looked up through findCachedView, whose map is emptied in onDestroyView.
 */
package com.cylazo.Activities.UI.createcvscreen.fragments.addsummary;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.CreateCvViewModel;

import app.pdf.TemplateRegistry;
import app.di.fragment.HiltSummaryFragment;

import java.util.HashMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Edits the CV summary. The view model comes from the host activity's store and factory through
 * StoreProducer and FactoryProducer, so the value is shared with other fragments of that
 * activity.
 */
public final class SummaryFragment extends HiltSummaryFragment {
    /**
     * Keys are boxed ids from Integer.valueOf, so every lookup of the same int id reaches the same
     * entry.
     */
    public HashMap viewCache;
    /**
     * Built in the constructor but resolved only on the first getValue, so the producers reach the
     * activity only once the fragment is attached.
     */
    public final Lazy viewModelDelegate;

    public SummaryFragment() {
        super(R.layout.fragment_summary);
        StoreProducer storeProducer = new StoreProducer(this);
        FactoryProducer factoryProducer = new FactoryProducer(this);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateCvViewModel.class), storeProducer, factoryProducer);
    }

    /**
     * Every call after the first returns the same instance held in the activity's store. A call
     * before the fragment is attached fails inside requireActivity.
     */
    private final CreateCvViewModel getViewModel() {
        return (CreateCvViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Returns the cached view for id, or searches the current view tree and caches what it finds.
     * With no view tree yet, or after onDestroyView, it returns null and caches nothing. An id
     * that is not found caches null, which reads as a miss, so the next call searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a recreated view tree would be handed the old, detached views still held
        // in the map.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the text also fires the watcher added in onViewCreated, which runs before
        // onResume; the counter is still set directly below. A 42-character summary shows "42
        // Characters".
        EditText editText = (EditText) findCachedView(R.id.etSummaryObjective);
        editText.setText(getViewModel().summary);
        TextView textView = (TextView) findCachedView(R.id.textView160);
        StringBuilder sb = new StringBuilder();
        sb.append(editText.getText().length());
        sb.append(" Characters");
        textView.setText(sb.toString());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Button button = (Button) findCachedView(R.id.btnSaveSummary);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText editText = (EditText) SummaryFragment.this.findCachedView(R.id.etSummaryObjective);
                String textString = editText.getText().toString();
                // Only a zero-length box is rejected. Text made only of spaces passes, and so does
                // text over 300 characters, which is only flagged on the counter.
                if (textString.length() == 0) {
                    editText.setError("Field is blank");
                    return;
                }
                // The summary is kept in three places: the view model, TemplateRegistry.summary,
                // and the "summary" preference. Changing one without the others lets them
                // disagree.
                CreateCvViewModel viewModel = SummaryFragment.this.getViewModel();
                viewModel.summary = textString;
                TemplateRegistry.summary = textString;
                SharedPreferences.Editor editor = viewModel.sharedPref.edit();
                editor.putString("summary", textString);
                // apply writes the preference in the background, so the navigation below does not
                // wait for the write.
                editor.apply();
                NavHostFragment.findNavController(SummaryFragment.this).navigateUp();
            }
        });
        EditText editText = (EditText) findCachedView(R.id.etSummaryObjective);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                TextView textView = (TextView) SummaryFragment.this.findCachedView(R.id.textView160);
                StringBuilder sb = new StringBuilder();
                sb.append(editable.length());
                sb.append(" Characters");
                textView.setText(sb.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The flag sits on the counter, not on the text box: 301 characters sets it, and
                // deleting back to 300 clears it.
                if (charSequence.length() > 300) {
                    ((TextView) SummaryFragment.this.findCachedView(R.id.textView160)).setError("You are Exceeding the Limit 300 Characters");
                }
                else {
                    ((TextView) SummaryFragment.this.findCachedView(R.id.textView160)).setError(null);
                }
            }
        });
    }

    /**
     * Gives the view model lazy the host activity's store, so the instance outlives this
     * fragment's view.
     */
    public final class StoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public StoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    /**
     * Supplies the activity's default factory, which builds the view model the first time one is
     * asked for.
     */
    public final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
