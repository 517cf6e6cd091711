/*
 * Handles the close and save buttons of the experience dialog, chosen by the action code. Save
 * reads the organization, the role, the rich-text description and the two date fields. The
 * organization, the role and both dates must be non-empty; the first empty one is marked and the
 * dialog stays open. Otherwise it passes a new Experience to the fragment's listener and dismisses
 * the dialog.
 */
package app.createcv.dialogs;

import android.view.View;
import android.widget.EditText;

import app.resume.model.Experience;

import com.alnoro.lib.RichTextView;
import com.cylazo.R;
import kotlin.jvm.internal.Intrinsics;

public final class ExperienceDialogClickListener implements View.OnClickListener
{
    // action 0 closes the dialog, action 1 validates and saves the entry
    @Override
    public final void onClick(View view) {
        if (action != 0) {
            if (action != 1) {
                // Action codes other than 0 and 1 end in a NullPointerException from throw null.
                throw null;
            }
            EditText organizationInput = (EditText)dialog.getCachedView(R.id.input_organization);
            Intrinsics.checkNotNullExpressionValue(organizationInput, "input_organization");
            String organization = organizationInput.getText().toString();
            EditText roleInput = (EditText)dialog.getCachedView(R.id.input_role);
            Intrinsics.checkNotNullExpressionValue(roleInput, "input_role");
            String role = roleInput.getText().toString();
            // The description comes from a RichTextView rather than an EditText and is never
            // validated, so an empty description is saved.
            RichTextView descriptionInput = (RichTextView)dialog.getCachedView(R.id.input_experience_description);
            Intrinsics.checkNotNullExpressionValue(descriptionInput, "input_experience_description");
            String description = descriptionInput.getText().toString();
            EditText startDateInput = (EditText)dialog.getCachedView(R.id.etExperienceStartDate);
            Intrinsics.checkNotNullExpressionValue(startDateInput, "etExperienceStartDate");
            // Dates stay as display text, such as a month/year string or "Present". No parsing or
            // ordering check is done, so an end date before the start date is accepted.
            String dateFrom = startDateInput.getText().toString();
            EditText endDateInput = (EditText)dialog.getCachedView(R.id.etExperienceEndDate);
            Intrinsics.checkNotNullExpressionValue(endDateInput, "etExperienceEndDate");
            String dateTo = endDateInput.getText().toString();
            // The order of checks is organization, role, start, end, and only the first empty
            // field gets an error; for example, two blank dates show just "Enter Starting Time".
            if (organization.length() == 0) {
                EditText invalidInput = (EditText)dialog.getCachedView(R.id.input_organization);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "input_organization");
                invalidInput.setError("Enter organization");
            } else if (role.length() == 0) {
                EditText invalidInput = (EditText)dialog.getCachedView(R.id.input_role);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "input_role");
                invalidInput.setError("Enter Role");
            } else if (dateFrom.length() == 0) {
                EditText invalidInput = (EditText)dialog.getCachedView(R.id.etExperienceStartDate);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "etExperienceStartDate");
                invalidInput.setError("Enter Starting Time");
            } else if (dateTo.length() == 0) {
                EditText invalidInput = (EditText)dialog.getCachedView(R.id.etExperienceEndDate);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "etExperienceEndDate");
                invalidInput.setError("Enter Ending Time");
            } else {
                // The fields go to Experience in the same order they were read.
                dialog.listener.onExperienceSaved(new Experience(organization, role, description, dateFrom, dateTo));
                dialog.dismiss();
            }
        } else {
            dialog.dismiss();
        }
    }

    /**
     * ExperienceDialogFragment wires 0 to the close icon and 1 to the save button.
     */
    public final int action;

    public final ExperienceDialogFragment dialog;

    public ExperienceDialogClickListener(int action, ExperienceDialogFragment dialog)
    {
        this.action = action;
        this.dialog = dialog;
    }
}
