package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.SecondTemplet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Dismisses the progress dialog and closes the activity without opening the viewer.
 */
public final class SecondTempletCloseAction extends Lambda implements Function0 {
    public final SecondTemplet $this_SecondTempletCloseAction;

    public SecondTempletCloseAction(SecondTemplet secondTemplet) {
        super(0);
        this.$this_SecondTempletCloseAction = secondTemplet;
    }

    @Override
    public Object invoke() {
        ProgressDialog progressDialog = this.$this_SecondTempletCloseAction.progressDialog;
        if (progressDialog != null) {
            // Dismissed before finish so the dialog does not outlive its window.
            progressDialog.dismiss();
            this.$this_SecondTempletCloseAction.finish();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }
}
