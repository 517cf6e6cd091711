package app.createcv.dialogs;

import app.resume.model.Hobby;

/**
 * Single-method callback that receives a Hobby.
 */
public interface ItemListener {
  void onItemSelected(final Hobby hobby);
}
