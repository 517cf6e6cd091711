/*
 * Handles the Cancel button of the course delete dialog by doing nothing, so Cancel only dismisses
 * the dialog; one stateless INSTANCE is shared.
 */
package app.createcv.dialogs;

import android.content.DialogInterface;

public final class CourseCancelClickListener implements DialogInterface.OnClickListener {
    public static final CourseCancelClickListener INSTANCE = new CourseCancelClickListener();

    /**
     * The body is empty, so nothing in the course list changes.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
