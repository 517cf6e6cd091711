package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;
import androidx.lifecycle.Observer;

/**
 * A non-empty list fills courseItems and TemplateRegistry.courses and sets hasCourses to TRUE. An
 * empty list sets FALSE and changes neither list.
 */
public final class CoursesListObserver implements Observer {
    public final MainFragment fragment;

    public CoursesListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            mainFragment.getViewModel().courseItems.set(list);
            this.fragment.getViewModel().hasCourses.setValue(Boolean.TRUE);
            List courses = TemplateRegistry.courses;
            // The shared list is cleared and refilled in place, so references to it see the new
            // contents.
            courses.clear();
            courses.addAll(list);
            return;
        }
        this.fragment.getViewModel().hasCourses.setValue(Boolean.FALSE);
    }
}
