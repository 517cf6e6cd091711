package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;
import androidx.lifecycle.Observer;

/**
 * A non-empty list fills courseItems and TemplateRegistry.courses and sets hasCourses to TRUE. An
 * empty list sets FALSE and changes neither list.
 */
public final class TemplatesListObserver implements Observer {
    public final MainFragment fragment;

    public TemplatesListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            int staticFlag = MainFragment.defaultIndex;
            mainFragment.getViewModel().courseItems.set(list);
            this.fragment.getViewModel().hasCourses.setValue(Boolean.TRUE);
            TemplateRegistry.Companion companion = TemplateRegistry.Companion;
            List list2 = TemplateRegistry.courses;
            // The shared list is cleared and refilled in place, so references to it see the new
            // contents.
            list2.clear();
            list2.addAll(list);
            return;
        }
        int staticFlag = MainFragment.defaultIndex;
        this.fragment.getViewModel().hasCourses.setValue(Boolean.FALSE);
    }
}
