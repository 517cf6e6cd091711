package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;
import androidx.lifecycle.Observer;

/**
 * A non-empty list fills educationItems and TemplateRegistry.educations and sets hasEducations to TRUE. An
 * empty list sets FALSE and keeps both lists as they were.
 */
public final class EducationsListObserver implements Observer {
    public final MainFragment fragment;

    public EducationsListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            mainFragment.getViewModel().educationItems.set(list);
            // Here the flag is set before TemplateRegistry.educations is refilled, so a synchronous
            // reader of educations still sees the old contents.
            this.fragment.getViewModel().hasEducations.setValue(Boolean.TRUE);
            List educations = TemplateRegistry.educations;
            educations.clear();
            educations.addAll(list);
            return;
        }
        this.fragment.getViewModel().hasEducations.setValue(Boolean.FALSE);
    }
}
