/*
 * Callback that receives one newly added Language per call.
 */
package app.createcv.dialogs;

import app.resume.model.Language;

public interface LanguageDialogListener {
    void onLanguageAdded(Language language);
}
