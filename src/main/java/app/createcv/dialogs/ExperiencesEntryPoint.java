package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment;

/**
 * HiltExperiencesFragment casts its component to this type and calls inject once,
 * on the first attach.
 */
public interface ExperiencesEntryPoint {
    void inject(ExperiencesFragment experiencesFragment);
}
