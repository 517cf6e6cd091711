/*
 * Zero-argument Kotlin function object that ends a template screen: it dismisses the activity's
 * progress dialog, finishes the activity, and returns Unit.
 */
package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.ThirdTemplet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThirdTempletCloseAction extends Lambda
        implements Function0 {

    public ThirdTempletCloseAction(ThirdTemplet activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {

        ProgressDialog progressDialog = activity.progressDialog;
        // A null progressDialog means the late-initialized property was never set, and the throw
        // stops the method before dismiss or finish runs.
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        }
        progressDialog.dismiss();

        this.activity.finish();
        return Unit.INSTANCE;
    }

    public final ThirdTemplet activity;
}
