/*
 * Called with one Course per accepted save, and its name is never empty.
 */
package app.createcv.dialogs;

import app.resume.model.Course;

public interface CourseDialogListener {
    void onCourseAdded(Course course);
}
