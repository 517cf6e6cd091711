/*
 * Handles clicks on the two course dialog buttons. It reads the course input through the
 * fragment's cached view lookup and passes a new Course to the fragment's courseListener.
 */
package app.createcv.dialogs;

import android.view.View;
import android.widget.EditText;

import app.resume.model.Course;

import com.cylazo.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves both course dialog buttons: mode 0 only calls dismiss, and mode 1
 * validates, reports and then calls dismiss.
 */
public final class CourseDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseDialogFragment fragment;

    public CourseDialogClickListener(int mode, CourseDialogFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A mode other than 0 or 1 ends in a NullPointerException from throw null.
        if(mode != 0){
            if(mode != 1)
                throw null;

            EditText courseInput = (EditText) fragment.getCachedView(R.id.input_course);
            Intrinsics.checkNotNullExpressionValue(courseInput, "input_course");
            String course = courseInput.getText().toString();
            // Only an empty string counts as missing, so input of " " has length 1 and is saved as
            // a course.
            boolean isEmpty = course.length() == 0;
            // On empty input the method returns without calling dismiss, so the dialog stays open
            // and shows the error.
            if(isEmpty){
                EditText invalidInput = (EditText) fragment.getCachedView(R.id.input_course);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "input_course");
                invalidInput.setError("Enter Course or Certification");
                return;
            }else {
                fragment.courseListener.onCourseAdded(new Course(course));
                fragment.dismiss();
                return;
            }
        }
        fragment.dismiss();
        return;
    }
}
