/*
 * Handles a tap on an education row's delete button by showing a confirmation alert in the delete
 * dialog style. OK passes the fragment and row position to EducationDeleteListener, which does the
 * removal. Cancel goes to a listener that does nothing.
 */
package app.createcv.dialogs;

import android.widget.ImageView;

import app.data.stream.Source;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.EducationFragment;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EducationDeleteDialog extends Lambda implements Function3 {
    public final EducationAdapterConfig owner;

    public EducationDeleteDialog(EducationAdapterConfig educationAdapterConfig) {
        super(3);
        this.owner = educationAdapterConfig;
    }

    @Override
    public Object invoke(Object receiver, Object index, Object view) {
        Source source = (Source) receiver;
        int position = ((Number) index).intValue();
        ImageView imageView = (ImageView) view;
        Intrinsics.checkNotNullParameter(source, "$receiver");
        // The image view is checked under the name "item", so a null failure reports it by that
        // name.
        Intrinsics.checkNotNullParameter(imageView, "item");
        EducationFragment educationFragment = this.owner.owner;
        // requireContext throws when the fragment has no host, so this dialog can only be built
        // while the fragment is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(educationFragment.requireContext(), R.style.DeleteAlertDialogStyle);
        builder.setTitle("Delete Confirmation");
        builder.setMessage("Do you want to delete this?");
        // The row position is captured now. OK deletes whatever sits at this index in educationItems
        // when it is pressed.
        EducationDeleteListener educationDeleteListener = new EducationDeleteListener(educationFragment, position);
        builder.setPositiveButton("OK", educationDeleteListener);
        EducationCancelClickListener cancelListener = EducationCancelClickListener.INSTANCE;
        builder.setNegativeButton("Cancel", cancelListener);
        // show builds and displays the dialog, and this lambda returns at once. Deletion happens
        // later, and only if OK is pressed.
        builder.show();
        return Unit.INSTANCE;
    }
}
