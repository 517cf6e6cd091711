package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.SkillsFragment;

/**
 * This callback receives the SkillsFragment, not the added Skill.
 */
public interface SkillDialogListener {
    void onSkillAdded(SkillsFragment skillsFragment);
}
