/*
 * Callback that the experience dialog calls with each entry that passes validation.
 */
package app.createcv.dialogs;

import app.resume.model.Experience;

public interface ExperienceDialogListener {
  void onExperienceSaved(final Experience experience);
}
