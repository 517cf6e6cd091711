/*
 * No-op Cancel handler for the language delete confirmation. The dialog closes and the list stays
 * unchanged.
 */
package app.createcv.dialogs;

import android.content.DialogInterface;

public final class LanguageCancelClickListener implements DialogInterface.OnClickListener {
    public static final LanguageCancelClickListener INSTANCE = new LanguageCancelClickListener();

    public LanguageCancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
