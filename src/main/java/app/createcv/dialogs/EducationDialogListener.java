/*
 * Callback that receives an Education object through onEducationAdded.
 */
package app.createcv.dialogs;

import app.resume.model.Education;

public interface EducationDialogListener {
    void onEducationAdded(Education education);
}
