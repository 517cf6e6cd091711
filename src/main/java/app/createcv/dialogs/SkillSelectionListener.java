package app.createcv.dialogs;

import app.resume.model.Skill;

/**
 * Callback that receives the chosen Skill through onSkillSelected.
 */
public interface SkillSelectionListener {
    void onSkillSelected(Skill skill);
}
