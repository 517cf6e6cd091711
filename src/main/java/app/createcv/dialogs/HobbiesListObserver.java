package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;
import androidx.lifecycle.Observer;

/**
 * A non-empty list fills hobbyItems and TemplateRegistry.hobbies and sets hasHobbies to
 * TRUE. An empty list sets FALSE and leaves both lists as they were.
 */
public final class HobbiesListObserver implements Observer {
    public final MainFragment fragment;

    public HobbiesListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            mainFragment.getViewModel().hobbyItems.set(list);
            this.fragment.getViewModel().hasHobbies.setValue(Boolean.TRUE);
            List hobbies = TemplateRegistry.hobbies;
            // The shared list is cleared and refilled in place, so code holding it sees the new
            // entries.
            hobbies.clear();
            hobbies.addAll(list);
            return;
        }
        this.fragment.getViewModel().hasHobbies.setValue(Boolean.FALSE);
    }
}
