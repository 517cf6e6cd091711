package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.SkillsFragment;

/**
 * HiltSkillsFragment casts its component to this type and calls inject once, on the first attach.
 */
public interface SkillsEntryPoint {
    void inject(SkillsFragment skillsFragment);
}
