/*
 * Cancel listener for the education delete dialog. Its onClick does nothing, so Cancel leaves
 * educationItems unchanged while the dialog closes.
 */
package app.createcv.dialogs;

import android.content.DialogInterface;

public final class EducationCancelClickListener implements DialogInterface.OnClickListener {
    public static final EducationCancelClickListener INSTANCE = new EducationCancelClickListener();

    public EducationCancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
