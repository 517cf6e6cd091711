/*
 * Runs when a course row's delete button is clicked, receiving the receiver, the row index and the
 * clicked view. It builds a confirmation dialog on the fragment reached through owner.owner. OK
 * hands the index to a new CourseDeleteListener and Cancel uses the shared no-op listener.
 */
package app.createcv.dialogs;

import androidx.appcompat.app.AlertDialog;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.CoursesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CourseDeleteDialogAction extends Lambda implements Function3 {
    public final CourseAdapterConfig owner;

    public CourseDeleteDialogAction(CourseAdapterConfig config) {
        // Arity 3, matching the receiver, index and view that invoke receives.
        super(3);
        this.owner = config;
    }

    @Override
    public Object invoke(Object receiver, Object index, Object view) {
        // The index arrives boxed, for example Integer 2 becomes position 2, and is fixed into the
        // listener when the dialog is built.
        int position = ((Number) index).intValue();
        CoursesFragment fragment = this.owner.owner;
        // Ask for confirmation before the course at this position is removed
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.DeleteAlertDialogStyle);
        builder.setTitle("Delete Confirmation");
        builder.setMessage("Do you want to delete this?");
        CourseDeleteListener deleteListener = new CourseDeleteListener(fragment, position);
        builder.setPositiveButton("OK", deleteListener);
        CourseCancelClickListener cancelListener = CourseCancelClickListener.INSTANCE;
        builder.setNegativeButton("Cancel", cancelListener);
        // show returns at once, and nothing is deleted until OK is tapped.
        builder.show();
        return Unit.INSTANCE;
    }
}
