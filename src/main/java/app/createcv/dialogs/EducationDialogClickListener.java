package app.createcv.dialogs;

import android.view.View;
import android.widget.EditText;

import app.createcv.ContextExtensionsKt;
import app.resume.model.Education;

import com.cylazo.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves both dialog buttons; action picks the behaviour, and dialog must be an
 * EducationDialogFragment.
 */
public final class EducationDialogClickListener implements View.OnClickListener
{
    // action 0 closes the dialog, action 1 validates and saves the entry
    @Override
    public final void onClick(View it) {
        if (action != 0) {
            if (action != 1) {
                // Any action other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            EditText editText = (EditText)((EducationDialogFragment)dialog).getCachedView(R.id.input_degree);
            Intrinsics.checkNotNullExpressionValue(editText, "input_degree");
            String degreeName = editText.getText().toString();
            EditText editText2 = (EditText)((EducationDialogFragment)dialog).getCachedView(R.id.input_institution);
            Intrinsics.checkNotNullExpressionValue(editText2, "input_institution");
            String instituteName = editText2.getText().toString();
            EditText editText3 = (EditText)((EducationDialogFragment)dialog).getCachedView(R.id.etEducationStartYear);
            Intrinsics.checkNotNullExpressionValue(editText3, "etEducationStartYear");
            String sYear = editText3.getText().toString();
            EditText editText4 = (EditText)((EducationDialogFragment)dialog).getCachedView(R.id.etEducationEndYear);
            Intrinsics.checkNotNullExpressionValue(editText4, "etEducationEndYear");
            String eYear = editText4.getText().toString();
            // Checks run in this order and stop at the first failure, so each click marks at most
            // one field.
            if (degreeName.length() == 0) {
                EditText editText5 = (EditText)((EducationDialogFragment)dialog).getCachedView(R.id.input_degree);
                Intrinsics.checkNotNullExpressionValue(editText5, "input_degree");
                editText5.setError("Enter Degree");
            } else if (instituteName.length() == 0) {
                EditText editText6 = (EditText)((EducationDialogFragment)dialog).getCachedView(R.id.input_institution);
                Intrinsics.checkNotNullExpressionValue(editText6, "input_institution");
                editText6.setError("Enter institution");
            } else if (sYear.length() == 0) {
                EditText editText7 = (EditText)((EducationDialogFragment)dialog).getCachedView(R.id.etEducationStartYear);
                Intrinsics.checkNotNullExpressionValue(editText7, "etEducationStartYear");
                editText7.setError("Enter Start Year");
            } else if (eYear.length() == 0) {
                EditText editText8 = (EditText)((EducationDialogFragment)dialog).getCachedView(R.id.etEducationEndYear);
                Intrinsics.checkNotNullExpressionValue(editText8, "etEducationEndYear");
                editText8.setError("Enter End Year");
            } else if (!ContextExtensionsKt.isValidYear(sYear)) {
                EditText editText9 = (EditText)((EducationDialogFragment)dialog).getCachedView(R.id.etEducationStartYear);
                Intrinsics.checkNotNullExpressionValue(editText9, "etEducationStartYear");
                editText9.setError("Year is incorrect");
            } else if (!ContextExtensionsKt.isValidYear(eYear)) {
                EditText editText10 = (EditText)((EducationDialogFragment)dialog).getCachedView(R.id.etEducationEndYear);
                Intrinsics.checkNotNullExpressionValue(editText10, "etEducationEndYear");
                editText10.setError("Year is incorrect");
            } else {
                ((EducationDialogFragment)dialog).listener.onEducationAdded(new Education(instituteName, degreeName, Integer.parseInt(sYear), Integer.parseInt(eYear)));
                ((EducationDialogFragment)dialog).dismiss();
            }
        } else {
            ((EducationDialogFragment)dialog).dismiss();
        }
    }

    public final int action;

    public final Object dialog;

    public EducationDialogClickListener(int action, Object dialog)
    {
        // 0 closes, 1 validates and saves.
        this.action = action;
        this.dialog = dialog;
    }
}
