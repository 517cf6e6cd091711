package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.PersonalDetailsFragment;

/**
 * HiltPersonalDetailsFragment casts its component to this type and calls inject once,
 * on the first attach.
 */
public interface PersonalDetailsEntryPoint {
    void inject(PersonalDetailsFragment personalDetailsFragment);
}
