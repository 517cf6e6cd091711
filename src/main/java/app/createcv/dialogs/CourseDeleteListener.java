/*
 * Handles OK in the course delete dialog. It looks up the course at the stored position in the
 * view model's courseItems and launches DeleteCourseCoroutine with it on the IO dispatcher inside
 * the view model's scope. Without waiting, it then removes the same position from courseItems on
 * the calling thread.
 */
package app.createcv.dialogs;

import android.content.DialogInterface;

import app.resume.model.Course;
import app.createcv.ContextExtensionsKt;
import app.createcv.DeleteCourseCoroutine;

import com.cylazo.UI.createcvscreen.CreateCvViewModel;
import com.cylazo.UI.createcvscreen.fragments.CoursesFragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CourseDeleteListener implements DialogInterface.OnClickListener {
    public final CoursesFragment fragment;
    /**
     * Index into courseItems, taken when the dialog was built.
     */
    public final int position;

    public CourseDeleteListener(CoursesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        CreateCvViewModel viewModel = this.fragment.getViewModel();
        // The course object is read here, before the coroutine starts and before courseItems is
        // updated at the same position.
        Course course = viewModel.courseItems.get(this.position);
        // launch returns immediately, and the coroutine is tied to viewModelScope, so it is
        // cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteCourseCoroutine(viewModel, course));
        // Removal does not wait for the coroutine, which already holds the course object. For
        // example, with [A, B, C] and position 1, B goes to the coroutine and the list becomes [A,
        // C].
        viewModel.courseItems.removeAt(this.position);
    }
}
