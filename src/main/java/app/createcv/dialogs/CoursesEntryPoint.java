/*
 * Component interface that HiltCoursesFragment.inject casts the component to, so it can inject a
 * CoursesFragment.
 */
package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.CoursesFragment;

public interface CoursesEntryPoint {
    void inject(CoursesFragment coursesFragment);
}
