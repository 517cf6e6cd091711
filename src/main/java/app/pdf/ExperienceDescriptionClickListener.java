/*
 * Click handler that copies the text typed into a dialog's edit field into the ExperienceUpdate
 * activity's description view, then dismisses the dialog. It keeps the activity, the inflated
 * dialog view and the dialog, and looks both views up only when clicked. The dialog view must
 * therefore contain etSummaryObjective, and the activity's layout must contain
 * input_experience_description.
 */
package app.pdf;

import android.view.View;
import android.widget.EditText;

import com.alnoro.lib.RichTextView;
import com.cylazo.Activities.ExperienceUpdate;
import com.cylazo.R;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ExperienceDescriptionClickListener implements View.OnClickListener {
    public final ExperienceUpdate activity;
    public final AlertDialog dialog;
    public final View dialogView;

    public ExperienceDescriptionClickListener(ExperienceUpdate activity, View dialogView, AlertDialog dialog) {
        this.activity = activity;
        this.dialogView = dialogView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RichTextView richTextView = this.activity.findViewById(R.id.input_experience_description);
        // These Kotlin null checks throw at once, naming the view, if either lookup returned null.
        Intrinsics.checkNotNullExpressionValue(richTextView, "input_experience_description");
        Intrinsics.checkNotNullExpressionValue(dialogView, "view");
        EditText editText = dialogView.findViewById(R.id.etSummaryObjective);
        Intrinsics.checkNotNullExpressionValue(editText, "view.etSummaryObjective");
        richTextView.setText(editText.getText());
        this.dialog.dismiss();
    }
}
