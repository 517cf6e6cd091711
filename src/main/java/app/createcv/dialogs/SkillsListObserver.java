package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;
import androidx.lifecycle.Observer;

/**
 * A non-empty list fills skillItems and TemplateRegistry.skills and sets hasSkills to TRUE. An
 * empty list sets FALSE and leaves both untouched.
 */
public final class SkillsListObserver implements Observer {
    public final MainFragment fragment;

    public SkillsListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            mainFragment.getViewModel().skillItems.set(list);
            this.fragment.getViewModel().hasSkills.setValue(Boolean.TRUE);
            List skills = TemplateRegistry.skills;
            // The shared list is cleared and refilled in place, so existing holders of the list
            // see the update.
            skills.clear();
            skills.addAll(list);
            return;
        }
        this.fragment.getViewModel().hasSkills.setValue(Boolean.FALSE);
    }
}
