/*
 * Handles both the close icon and the save button of the education dialog, with the behaviour
 * chosen by the action code given at construction. Save reads four text fields through the
 * fragment's view cache and checks them in a fixed order. Only the first failing field is marked
 * with an error, and the dialog stays open. When all checks pass, it hands a new Education to the
 * fragment's listener and dismisses the dialog.
 */
package app.createcv.dialogs;

import android.view.View;
import android.widget.EditText;

import app.createcv.ContextExtensionsKt;
import app.resume.model.Education;

import com.cylazo.R;
import kotlin.jvm.internal.Intrinsics;

public final class EducationDialogClickListener implements View.OnClickListener
{
    // action 0 closes the dialog, action 1 validates and saves the entry
    @Override
    public final void onClick(View view) {
        if (action != 0) {
            if (action != 1) {
                // Any other action code is unsupported; throw null raises a NullPointerException.
                throw null;
            }
            // getCachedView returns null while the fragment has no view, so these checks throw
            // instead of reading a missing field.
            EditText degreeInput = (EditText)dialog.getCachedView(R.id.input_degree);
            Intrinsics.checkNotNullExpressionValue(degreeInput, "input_degree");
            String degreeName = degreeInput.getText().toString();
            EditText institutionInput = (EditText)dialog.getCachedView(R.id.input_institution);
            Intrinsics.checkNotNullExpressionValue(institutionInput, "input_institution");
            String instituteName = institutionInput.getText().toString();
            EditText startYearInput = (EditText)dialog.getCachedView(R.id.etEducationStartYear);
            Intrinsics.checkNotNullExpressionValue(startYearInput, "etEducationStartYear");
            String startYear = startYearInput.getText().toString();
            EditText endYearInput = (EditText)dialog.getCachedView(R.id.etEducationEndYear);
            Intrinsics.checkNotNullExpressionValue(endYearInput, "etEducationEndYear");
            String endYear = endYearInput.getText().toString();
            // Emptiness is checked for all four fields before either year is validated, so a blank
            // end year is reported before a malformed start year. For example, a filled degree
            // with an empty institution shows only "Enter institution". A field holding only
            // spaces has a length above zero and passes.
            if (degreeName.length() == 0) {
                EditText invalidInput = (EditText)dialog.getCachedView(R.id.input_degree);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "input_degree");
                invalidInput.setError("Enter Degree");
            } else if (instituteName.length() == 0) {
                EditText invalidInput = (EditText)dialog.getCachedView(R.id.input_institution);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "input_institution");
                invalidInput.setError("Enter institution");
            } else if (startYear.length() == 0) {
                EditText invalidInput = (EditText)dialog.getCachedView(R.id.etEducationStartYear);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "etEducationStartYear");
                invalidInput.setError("Enter Start Year");
            } else if (endYear.length() == 0) {
                EditText invalidInput = (EditText)dialog.getCachedView(R.id.etEducationEndYear);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "etEducationEndYear");
                invalidInput.setError("Enter End Year");
            } else if (!ContextExtensionsKt.isValidYear(startYear)) {
                EditText invalidInput = (EditText)dialog.getCachedView(R.id.etEducationStartYear);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "etEducationStartYear");
                invalidInput.setError("Year is incorrect");
            } else if (!ContextExtensionsKt.isValidYear(endYear)) {
                EditText invalidInput = (EditText)dialog.getCachedView(R.id.etEducationEndYear);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "etEducationEndYear");
                invalidInput.setError("Year is incorrect");
            } else {
                // The Education receives the institution first, then the degree, which is the
                // reverse of the read order above; both years are parsed only after isValidYear
                // accepted them.
                dialog.listener.onEducationAdded(new Education(instituteName, degreeName, Integer.parseInt(startYear), Integer.parseInt(endYear)));
                // Dismissed only after the listener returns, so an exception in the listener
                // leaves the dialog open.
                dialog.dismiss();
            }
        } else {
            dialog.dismiss();
        }
    }

    /**
     * 0 for the close icon and 1 for the save button, as wired in
     * EducationDialogFragment.onCreateView.
     */
    public final int action;

    /**
     * The fragment whose view cache and listener the save path uses.
     */
    public final EducationDialogFragment dialog;

    public EducationDialogClickListener(int action, EducationDialogFragment dialog)
    {
        this.action = action;
        this.dialog = dialog;
    }
}
