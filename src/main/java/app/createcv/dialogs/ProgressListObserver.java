package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;
import androidx.lifecycle.Observer;

/**
 * A non-empty list fills experienceItems and TemplateRegistry.experiences, then hasExperiences gets TRUE.
 * An empty list only posts FALSE and leaves both lists unchanged.
 */
public final class ProgressListObserver implements Observer {
    public final MainFragment fragment;

    public ProgressListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            int staticFlag = MainFragment.defaultIndex;
            mainFragment.getViewModel().experienceItems.set(list);
            TemplateRegistry.Companion companion = TemplateRegistry.Companion;
            List list2 = TemplateRegistry.experiences;
            // The shared list is cleared and refilled in place, so code already holding it sees
            // the new contents.
            list2.clear();
            list2.addAll(list);
            this.fragment.getViewModel().hasExperiences.setValue(Boolean.TRUE);
            return;
        }
        int staticFlag = MainFragment.defaultIndex;
        this.fragment.getViewModel().hasExperiences.setValue(Boolean.FALSE);
    }
}
