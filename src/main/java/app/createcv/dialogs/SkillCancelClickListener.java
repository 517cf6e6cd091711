/*
 * No-op Cancel handler for the skill delete confirmation. The dialog closes and the skill stays in
 * place.
 */
package app.createcv.dialogs;

import android.content.DialogInterface;

public final class SkillCancelClickListener implements DialogInterface.OnClickListener {
    public static final SkillCancelClickListener INSTANCE = new SkillCancelClickListener();

    public SkillCancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
