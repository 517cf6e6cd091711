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
    public final LanguageListAction owner;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Source source = (Source) obj;
        int intValue = ((Number) obj2).intValue();
        ImageView imageView = (ImageView) obj3;
        Intrinsics.checkNotNullParameter(source, "$receiver");
        Intrinsics.checkNotNullParameter(imageView, "view");
        LanguageFragment languageFragment = this.owner.owner;
        AlertDialog.Builder builder = new AlertDialog.Builder(languageFragment.requireContext(), R.style.DeleteAlertDialogStyle);
        builder.setTitle("Delete Confirmation");
        builder.setMessage("Do you want to delete this?");
        // The position is captured now and is used only when OK is clicked, so it must still point
        // at the same row then.
        LanguageDeleteClickListener languageDeleteClickListener = new LanguageDeleteClickListener(languageFragment, intValue);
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
