/*
 * Runs when a language row's delete button is clicked. It builds a confirmation AlertDialog from
 * the owning LanguageFragment, with OK wired to a LanguageDeleteClickListener for that row and
 * Cancel wired to the shared no-op listener. Nothing is deleted until OK is pressed.
 */
package app.createcv.dialogs;

import android.widget.ImageView;

import app.data.stream.Source;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.LanguageFragment;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageDeleteAction extends Lambda implements Function3 {
    /**
     * Reaches the LanguageFragment through owner.owner, which supplies the dialog context and the
     * view model.
     */
    public final LanguageListAction owner;

    @Override
    public Object invoke(Object receiver, Object index, Object view) {
        Source source = (Source) receiver;
        // The row position is fixed here, when the dialog opens, and is later passed to the OK
        // listener.
        int position = ((Number) index).intValue();
        ImageView imageView = (ImageView) view;
        Intrinsics.checkNotNullParameter(source, "$receiver");
        // Both the receiver and the clicked view must be non-null, or the method throws before any
        // dialog is built.
        Intrinsics.checkNotNullParameter(imageView, "view");
        LanguageFragment languageFragment = this.owner.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(languageFragment.requireContext(), R.style.DeleteAlertDialogStyle);
        builder.setTitle("Delete Confirmation");
        builder.setMessage("Do you want to delete this?");
        LanguageDeleteClickListener languageDeleteClickListener = new LanguageDeleteClickListener(languageFragment, position);
        builder.setPositiveButton("OK", languageDeleteClickListener);
        LanguageCancelClickListener languageCancelClickListener = LanguageCancelClickListener.INSTANCE;
        builder.setNegativeButton("Cancel", languageCancelClickListener);
        builder.show();
        return Unit.INSTANCE;
    }

    public LanguageDeleteAction(LanguageListAction languageListAction) {
        super(3);
        this.owner = languageListAction;
    }
}
