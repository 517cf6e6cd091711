/*
 * Handles a tap on a hobby row's delete button by showing a confirmation alert in the delete
 * dialog style. OK passes the fragment and row position to HobbyDeleteListener, which removes the
 * hobby. Cancel goes to HobbyCancelClickListener.
 */
package app.createcv.dialogs;

import android.widget.ImageView;

import app.data.stream.Source;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.HobbiesFragment;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HobbyDeleteDialog extends Lambda implements Function3 {
    public final HobbyAdapterConfig owner;

    public HobbyDeleteDialog(HobbyAdapterConfig hobbyAdapterConfig) {
        super(3);
        this.owner = hobbyAdapterConfig;
    }

    @Override
    public Object invoke(Object receiver, Object index, Object view) {
        Source source = (Source) receiver;
        int position = ((Number) index).intValue();
        ImageView imageView = (ImageView) view;
        Intrinsics.checkNotNullParameter(source, "$receiver");
        Intrinsics.checkNotNullParameter(imageView, "view");
        HobbiesFragment hobbiesFragment = this.owner.owner;
        // requireContext throws when the fragment has no host, so the dialog can only be built
        // while the fragment is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(hobbiesFragment.requireContext(), R.style.DeleteAlertDialogStyle);
        builder.setTitle("Delete Confirmation");
        builder.setMessage("Do you want to delete this?");
        // The row position is captured now. OK deletes whatever sits at this index in hobbyItems
        // when it is pressed.
        HobbyDeleteListener hobbyDeleteListener = new HobbyDeleteListener(hobbiesFragment, position);
        builder.setPositiveButton("OK", hobbyDeleteListener);
        HobbyCancelClickListener cancelListener = HobbyCancelClickListener.INSTANCE;
        builder.setNegativeButton("Cancel", cancelListener);
        // show builds and displays the dialog, and this lambda returns at once. Removal happens
        // later, and only if OK is pressed.
        builder.show();
        return Unit.INSTANCE;
    }
}
