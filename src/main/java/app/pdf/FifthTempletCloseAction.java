package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.FifthTemplet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Dismisses the progress dialog and closes the activity without opening the viewer.
 */
public final class FifthTempletCloseAction extends Lambda implements Function0 {
    public final FifthTemplet $this_FifthTempletCloseAction;

    public FifthTempletCloseAction(FifthTemplet fifthTemplet) {
        super(0);
        this.$this_FifthTempletCloseAction = fifthTemplet;
    }

    @Override
    public Object invoke() {
        ProgressDialog progressDialog = this.$this_FifthTempletCloseAction.progressDialog;
        if (progressDialog != null) {
            // Dismissed before finish so the dialog does not outlive its window.
            progressDialog.dismiss();
            this.$this_FifthTempletCloseAction.finish();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }
}
