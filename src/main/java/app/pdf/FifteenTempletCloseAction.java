package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.FifteenTaplet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Dismisses the progress dialog and closes the activity without opening the viewer.
 */
public final class FifteenTempletCloseAction extends Lambda implements Function0 {
    public final FifteenTaplet $this_FifteenTempletCloseAction;

    public FifteenTempletCloseAction(FifteenTaplet fifteenTaplet) {
        super(0);
        this.$this_FifteenTempletCloseAction = fifteenTaplet;
    }

    @Override
    public Object invoke() {
        ProgressDialog progressDialog = this.$this_FifteenTempletCloseAction.progressDialog;
        if (progressDialog != null) {
            // Dismissed before finish so the dialog does not outlive its window.
            progressDialog.dismiss();
            this.$this_FifteenTempletCloseAction.finish();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }
}
