package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.SecondTemplet;

import q.n.a.a;

/**
 * Dismisses the progress dialog and closes the activity without opening the viewer.
 */
public final class SecondTempletCloseAction extends q.n.b.k_2 implements a {
    public final SecondTemplet $this_SecondTempletCloseAction;

    public SecondTempletCloseAction(SecondTemplet secondTemplet) {
        super(0);
        this.$this_SecondTempletCloseAction = secondTemplet;
    }

    @Override
    public Object b() {
        ProgressDialog progressDialog = this.$this_SecondTempletCloseAction.progressDialog;
        if (progressDialog != null) {
            // Dismissed before finish so the dialog does not outlive its window.
            progressDialog.dismiss();
            this.$this_SecondTempletCloseAction.finish();
            return q.j_2.a;
        }
        q.n.b.j_2.j("progressDialog");
        throw null;
    }
}
