/*
 * No-argument callback that dismisses the FifthTemplet activity's progress dialog, finishes the
 * activity and returns Kotlin Unit.
 */
package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.FifthTemplet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class FifthTempletCloseAction extends Lambda implements Function0 {
    public final FifthTemplet activity;

    public FifthTempletCloseAction(FifthTemplet activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ProgressDialog progressDialog = this.activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            this.activity.finish();
            return Unit.INSTANCE;
        }
        // If the progress dialog field was never set, this throws an uninitialized-property error,
        // so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }
}
