/*
 * Handles the close and save buttons of the language dialog, selected by action code. Save
 * requires a non-empty language name. If the name is empty it marks the field with an error and
 * keeps the dialog open. Otherwise it passes a new Language to the fragment's listener and
 * dismisses the dialog.
 */
package app.createcv.dialogs;

import android.view.View;
import android.widget.EditText;

import app.resume.model.Language;

import com.cylazo.R;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDialogClickListener implements View.OnClickListener
{
    // action 0 closes the dialog, action 1 validates and saves the entry
    @Override
    public final void onClick(View view) {
        if (action != 0) {
            if (action != 1) {
                // Codes other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            EditText languageInput = (EditText)dialog.getCachedView(R.id.input_language);
            Intrinsics.checkNotNullExpressionValue(languageInput, "input_language");
            String language = languageInput.getText().toString();
            // Only emptiness is checked, so a name made only of spaces is accepted.
            if (language.length() == 0) {
                EditText invalidInput = (EditText)dialog.getCachedView(R.id.input_language);
                Intrinsics.checkNotNullExpressionValue(invalidInput, "input_language");
                invalidInput.setError("Enter Language");
            } else {
                dialog.listener.onLanguageAdded(new Language(language));
                dialog.dismiss();
            }
        } else {
            dialog.dismiss();
        }
    }

    public final int action;

    public final LanguageDialogFragment dialog;

    public LanguageDialogClickListener(int action, LanguageDialogFragment dialog)
    {
        this.action = action;
        this.dialog = dialog;
    }
}
