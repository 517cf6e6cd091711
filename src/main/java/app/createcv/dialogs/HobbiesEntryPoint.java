package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.HobbiesFragment;

/**
 * HiltHobbiesFragment casts its component to this type and calls inject once, on the first attach.
 */
public interface HobbiesEntryPoint {
  void inject(final HobbiesFragment hobbiesFragment);
}
