package app.createcv.dialogs;

import app.resume.model.Education;

/**
 * Single-method callback that receives the chosen Education entry.
 */
public interface SelectionCallback {
    void onItemSelected(Education education);
}
