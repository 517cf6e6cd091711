package app.createcv.dialogs;

import android.content.DialogInterface;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

public final class EditTextConfirmListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final EditText editText;

    public EditTextConfirmListener(Function1 l_2, EditText editText2) {
        this.callback = l_2;
        this.editText = editText2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.invoke(this.editText.getText().toString());
    }
}
