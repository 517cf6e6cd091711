package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.PersonalDetailsFragment;

/**
 * Callback that receives the PersonalDetailsFragment through onPersonalDetailsReady.
 */
public interface PersonalDetailsListener {
    void onPersonalDetailsReady(PersonalDetailsFragment personalDetailsFragment);
}
