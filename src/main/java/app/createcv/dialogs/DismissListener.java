/*
 * Dialog button listener that only dismisses the dialog it belongs to; INSTANCE is a shared
 * instance with no state.
 */
package app.createcv.dialogs;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    public DismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
