package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.HobbiesFragment;

/**
 * Single-method callback that receives a HobbiesFragment.
 */
public interface HobbiesListener {
  void onHobbiesSelected(final HobbiesFragment hobbiesFragment);
}
