package app.createcv.dialogs;

import android.content.DialogInterface;
import android.widget.EditText;

public final class EditTextConfirmListener implements DialogInterface.OnClickListener {
    public final q.n.a.l_2 callback;
    public final EditText editText;

    public EditTextConfirmListener(q.n.a.l_2 l_2, EditText editText2) {
        this.callback = l_2;
        this.editText = editText2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.g(this.editText.getText().toString());
    }
}
