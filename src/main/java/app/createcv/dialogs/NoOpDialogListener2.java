package app.createcv.dialogs;

import android.content.DialogInterface;

/**
 * Click listener that does nothing. It is used for Cancel, where dismissal alone is enough.
 */
public final class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener2 INSTANCE = new NoOpDialogListener2();

    public NoOpDialogListener2() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
