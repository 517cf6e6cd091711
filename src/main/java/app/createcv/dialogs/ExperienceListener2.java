package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment;

/**
 * This callback receives the ExperiencesFragment, not the added Experience.
 */
public interface ExperienceListener2 {
    void onExperienceAdded(ExperiencesFragment experiencesFragment);
}
