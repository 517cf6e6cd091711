package app.createcv.dialogs;

import app.resume.model.Skill;

/**
 * Callback for a newly added skill, one Skill per call.
 */
public interface SkillDialogListener {
    void onSkillAdded(Skill skill);
}
