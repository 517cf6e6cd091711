/*
 * Runs when an experience row's delete button is clicked. It builds a confirmation AlertDialog
 * from the owning ExperiencesFragment, with OK wired to an ExperienceDeleteClickListener for that
 * row and Cancel wired to the shared no-op listener. Nothing is deleted until OK is pressed.
 */
package app.createcv.dialogs;

import android.widget.ImageView;

import app.data.stream.Source;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExperienceDeleteAction extends Lambda implements Function3 {
    /**
     * Reaches the ExperiencesFragment through owner.owner, which supplies the dialog context and
     * the view model list.
     */
    public final ExperienceListAction owner;

    @Override
    public Object invoke(Object receiver, Object index, Object view) {
        Source source = (Source) receiver;
        // The row position is fixed when the dialog opens and is handed to the OK listener.
        int position = ((Number) index).intValue();
        ImageView imageView = (ImageView) view;
        Intrinsics.checkNotNullParameter(source, "$receiver");
        ExperiencesFragment experiencesFragment = this.owner.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(experiencesFragment.requireContext(), R.style.DeleteAlertDialogStyle);
        builder.setTitle("Delete Confirmation");
        builder.setMessage("Do you want to delete this?");
        ExperienceDeleteClickListener experienceDeleteClickListener = new ExperienceDeleteClickListener(experiencesFragment, position);
        builder.setPositiveButton("OK", experienceDeleteClickListener);
        ExperienceCancelClickListener experienceCancelClickListener = ExperienceCancelClickListener.INSTANCE;
        builder.setNegativeButton("Cancel", experienceCancelClickListener);
        builder.show();
        return Unit.INSTANCE;
    }

    public ExperienceDeleteAction(ExperienceListAction experienceListAction) {
        super(3);
        this.owner = experienceListAction;
    }
}
