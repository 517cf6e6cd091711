package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.EducationFragment;

/**
 * HiltEducationFragment casts its component to this type and calls inject once,
 * on the first attach.
 */
public interface EducationEntryPoint {
  void inject(final EducationFragment educationFragment);
}
