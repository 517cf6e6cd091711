package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;
import androidx.lifecycle.Observer;

/**
 * A non-empty list fills experienceItems and TemplateRegistry.experiences, then hasExperiences gets TRUE.
 * An empty list only posts FALSE and leaves both lists unchanged.
 */
public final class ExperiencesListObserver implements Observer {
    public final MainFragment fragment;

    public ExperiencesListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            mainFragment.getViewModel().experienceItems.set(list);
            List experiences = TemplateRegistry.experiences;
            // The shared list is cleared and refilled in place, so code already holding it sees
            // the new contents.
            experiences.clear();
            experiences.addAll(list);
            this.fragment.getViewModel().hasExperiences.setValue(Boolean.TRUE);
            return;
        }
        this.fragment.getViewModel().hasExperiences.setValue(Boolean.FALSE);
    }
}
