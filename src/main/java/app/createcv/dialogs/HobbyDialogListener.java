/*
 * Callback a hobby dialog uses to hand back a newly added Hobby.
 */
package app.createcv.dialogs;

import app.resume.model.Hobby;

public interface HobbyDialogListener {
  void onHobbyAdded(final Hobby hobby);
}
