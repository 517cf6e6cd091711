package app.createcv.dialogs;

import android.content.DialogInterface;

/**
 * Does nothing on click. It holds no state, so one shared instance serves every use.
 */
public final class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener2 INSTANCE = new NoOpDialogClickListener2();

    public NoOpDialogClickListener2() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
