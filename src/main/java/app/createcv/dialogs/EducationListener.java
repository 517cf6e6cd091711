package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.EducationFragment;

/**
 * Single-method callback that receives an EducationFragment.
 */
public interface EducationListener {
  void onEducationSelected(final EducationFragment educationFragment);
}
