/*
 * Dialog button listener that reads the EditText's current text and passes it to the callback as a
 * String.
 */
package app.createcv.dialogs;

import android.content.DialogInterface;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

public final class EditTextConfirmListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final EditText editText;

    public EditTextConfirmListener(Function1 callback, EditText editText) {
        this.callback = callback;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The text is read when the button is clicked, not at construction, so later edits are
        // included.
        this.callback.invoke(this.editText.getText().toString());
    }
}
