/*
 * Kotlin lambda invoked with a Source, a position and an ImageView; it shows an OK/Cancel
 * confirmation dialog in the skills fragment's context. Nothing is deleted here. OK hands the
 * position to SkillDeleteClickListener, and Cancel uses the shared
 * SkillCancelClickListener.INSTANCE.
 */
package app.createcv.dialogs;

import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.data.stream.Source;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.SkillsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SkillDeleteAction extends Lambda implements Function3
{
    public SkillDeleteAction(SkillListAction skillListAction) {
        // Arity 3 matches the receiver, index and view arguments of invoke.
        super(3);
        this.owner = skillListAction;
    }

    // Asks for confirmation before deleting the item at the given position
    @Override
    public Object invoke(Object receiver, Object index, Object view) {
        Source source = (Source)receiver;
        // The position is fixed when the dialog is built, so if rows shift before OK is pressed,
        // the listener still receives this value.
        int position = ((Number)index).intValue();
        ImageView imageView = (ImageView)view;
        Intrinsics.checkNotNullParameter(source, "$receiver");
        Intrinsics.checkNotNullParameter(imageView, "view");
        // The fragment is reached through SkillListAction's owner, and requireContext() throws
        // unless that fragment is attached.
        final SkillsFragment fragment = owner.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.DeleteAlertDialogStyle);
        builder.setTitle("Delete Confirmation");
        builder.setMessage("Do you want to delete this?");
        SkillDeleteClickListener skillDeleteClickListener = new SkillDeleteClickListener(fragment, position);
        builder.setPositiveButton("OK", skillDeleteClickListener);
        final SkillCancelClickListener cancelListener = SkillCancelClickListener.INSTANCE;
        builder.setNegativeButton("Cancel", cancelListener);
        builder.show();
        return Unit.INSTANCE;
    }

    public final SkillListAction owner;
}
