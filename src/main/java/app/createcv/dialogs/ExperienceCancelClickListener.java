/*
 * Cancel handler for the experience delete confirmation. It does nothing, so the only effect is
 * that the dialog closes.
 */
package app.createcv.dialogs;

import android.content.DialogInterface;

public final class ExperienceCancelClickListener implements DialogInterface.OnClickListener {
    public static final ExperienceCancelClickListener INSTANCE = new ExperienceCancelClickListener();

    public ExperienceCancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
