package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.FifteenTaplet;

import q.n.a.a;

/**
 * Dismisses the progress dialog and closes the activity without opening the viewer.
 */
public final class FifteenTempletCloseAction extends q.n.b.k_2 implements a {
    public final FifteenTaplet $this_FifteenTempletCloseAction;

    public FifteenTempletCloseAction(FifteenTaplet fifteenTaplet) {
        super(0);
        this.$this_FifteenTempletCloseAction = fifteenTaplet;
    }

    @Override
    public Object b() {
        ProgressDialog progressDialog = this.$this_FifteenTempletCloseAction.progressDialog;
        if (progressDialog != null) {
            // Dismissed before finish so the dialog does not outlive its window.
            progressDialog.dismiss();
            this.$this_FifteenTempletCloseAction.finish();
            return q.j_2.a;
        }
        q.n.b.j_2.j("progressDialog");
        throw null;
    }
}
