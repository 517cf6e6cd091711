package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;
import androidx.lifecycle.Observer;

/**
 * A non-empty list fills templateItems and TemplateRegistry.experiences, then errorEvents gets TRUE.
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
            mainFragment.getViewModel().templateItems.set(list);
            List experiences = TemplateRegistry.experiences;
            // The shared list is cleared and refilled in place, so code already holding it sees
            // the new contents.
            experiences.clear();
            experiences.addAll(list);
            this.fragment.getViewModel().errorEvents.setValue(Boolean.TRUE);
            return;
        }
        this.fragment.getViewModel().errorEvents.setValue(Boolean.FALSE);
    }
}
