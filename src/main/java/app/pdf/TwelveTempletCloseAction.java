package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.TwelveTamplet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Dismisses the progress dialog and closes the activity without opening the viewer.
 */
public final class TwelveTempletCloseAction extends Lambda implements Function0 {
    public final TwelveTamplet $this_TwelveTempletCloseAction;

    public TwelveTempletCloseAction(TwelveTamplet twelveTamplet) {
        super(0);
        this.$this_TwelveTempletCloseAction = twelveTamplet;
    }

    @Override
    public Object invoke() {
        ProgressDialog progressDialog = this.$this_TwelveTempletCloseAction.progressDialog;
        if (progressDialog != null) {
            // Dismissed before finish so the dialog does not outlive its window.
            progressDialog.dismiss();
            this.$this_TwelveTempletCloseAction.finish();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }
}
