package app.pdf;

import android.view.View;
import android.widget.EditText;

import com.alnoro.lib.RichTextView;
import com.cylazo.Activities.ExperienceUpdate;
import com.cylazo.R;

/**
 * Copies the dialog's text into the experience description field, then dismisses the dialog.
 */
public final class ExperienceDescriptionClickListener implements View.OnClickListener {
    public final ExperienceUpdate $this_ExperienceDescriptionClickListener;
    public final q.n.b.o_2 $updateExpDialog;
    public final q.n.b.o_2 $updateExpView;

    public ExperienceDescriptionClickListener(ExperienceUpdate experienceUpdate, q.n.b.o_2 viewRef, q.n.b.o_2 dialogRef) {
        this.$this_ExperienceDescriptionClickListener = experienceUpdate;
        this.$updateExpView = viewRef;
        this.$updateExpDialog = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        RichTextView richTextView = (RichTextView) this.$this_ExperienceDescriptionClickListener._$_findCachedViewById(R.id.input_experience_description);
        q.n.b.j_2.d(richTextView, "input_experience_description");
        // The view and the dialog are read from their f fields at click time, not at construction,
        // so whatever they hold when clicked is used.
        View view2 = (View) this.$updateExpView.f;
        q.n.b.j_2.d(view2, "view");
        EditText editText = (EditText) view2.findViewById(R.id.etSummaryObjective);
        q.n.b.j_2.d(editText, "view.etSummaryObjective");
        richTextView.setText(editText.getText());
        ((k.b.c.g_2) this.$updateExpDialog.f).dismiss();
    }
}
