package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.FifthTemplet;

import q.n.a.a;

/**
 * Dismisses the progress dialog and closes the activity without opening the viewer.
 */
public final class FifthTempletCloseAction extends q.n.b.k_2 implements a {
    public final FifthTemplet $this_FifthTempletCloseAction;

    public FifthTempletCloseAction(FifthTemplet fifthTemplet) {
        super(0);
        this.$this_FifthTempletCloseAction = fifthTemplet;
    }

    @Override
    public Object b() {
        ProgressDialog progressDialog = this.$this_FifthTempletCloseAction.progressDialog;
        if (progressDialog != null) {
            // Dismissed before finish so the dialog does not outlive its window.
            progressDialog.dismiss();
            this.$this_FifthTempletCloseAction.finish();
            return q.j_2.a;
        }
        q.n.b.j_2.j("progressDialog");
        throw null;
    }
}
