package app.createcv.dialogs;

import android.view.View;
import android.widget.EditText;

import app.resume.model.Experience;

import com.alnoro.lib.RichTextView;
import com.cylazo.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves both buttons of ExperienceDialogFragment; dialog must be that type.
 */
public final class ExperienceDialogClickListener implements View.OnClickListener
{
    // action 0 closes the dialog, action 1 validates and saves the entry
    @Override
    public final void onClick(View it) {
        if (action != 0) {
            if (action != 1) {
                // Any action other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            EditText editText = (EditText)((ExperienceDialogFragment)dialog).getCachedView(R.id.input_organization);
            Intrinsics.checkNotNullExpressionValue(editText, "input_organization");
            String oname = editText.getText().toString();
            EditText editText2 = (EditText)((ExperienceDialogFragment)dialog).getCachedView(R.id.input_role);
            Intrinsics.checkNotNullExpressionValue(editText2, "input_role");
            String role = editText2.getText().toString();
            RichTextView richTextView = (RichTextView)((ExperienceDialogFragment)dialog).getCachedView(R.id.input_experience_description);
            Intrinsics.checkNotNullExpressionValue(richTextView, "input_experience_description");
            // The description is read but not validated, so an empty one is saved as is.
            String description = richTextView.getText().toString();
            EditText editText3 = (EditText)((ExperienceDialogFragment)dialog).getCachedView(R.id.etExperienceStartDate);
            Intrinsics.checkNotNullExpressionValue(editText3, "etExperienceStartDate");
            String dateFrom = editText3.getText().toString();
            EditText editText4 = (EditText)((ExperienceDialogFragment)dialog).getCachedView(R.id.etExperienceEndDate);
            Intrinsics.checkNotNullExpressionValue(editText4, "etExperienceEndDate");
            String dateTo = editText4.getText().toString();
            // Checks run in the order organization, role, start, end; the first failure sets an
            // error and stops.
            if (oname.length() == 0) {
                EditText editText5 = (EditText)((ExperienceDialogFragment)dialog).getCachedView(R.id.input_organization);
                Intrinsics.checkNotNullExpressionValue(editText5, "input_organization");
                editText5.setError("Enter organization");
            } else if (role.length() == 0) {
                EditText editText6 = (EditText)((ExperienceDialogFragment)dialog).getCachedView(R.id.input_role);
                Intrinsics.checkNotNullExpressionValue(editText6, "input_role");
                editText6.setError("Enter Role");
            } else if (dateFrom.length() == 0) {
                EditText editText7 = (EditText)((ExperienceDialogFragment)dialog).getCachedView(R.id.etExperienceStartDate);
                Intrinsics.checkNotNullExpressionValue(editText7, "etExperienceStartDate");
                editText7.setError("Enter Starting Time");
            } else if (dateTo.length() == 0) {
                EditText editText8 = (EditText)((ExperienceDialogFragment)dialog).getCachedView(R.id.etExperienceEndDate);
                Intrinsics.checkNotNullExpressionValue(editText8, "etExperienceEndDate");
                editText8.setError("Enter Ending Time");
            } else {
                ((ExperienceDialogFragment)dialog).listener.onExperienceSaved(new Experience(oname, role, description, dateFrom, dateTo));
                ((ExperienceDialogFragment)dialog).dismiss();
            }
        } else {
            ((ExperienceDialogFragment)dialog).dismiss();
        }
    }

    public final int action;

    public final Object dialog;

    public ExperienceDialogClickListener(int action, Object dialog)
    {
        this.action = action;
        this.dialog = dialog;
    }
}
