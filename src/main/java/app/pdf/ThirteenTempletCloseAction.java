package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.ThirteenTamplet;

import q.n.a.a;

/**
 * Dismisses the progress dialog and closes the activity without opening the viewer.
 */
public final class ThirteenTempletCloseAction extends q.n.b.k_2 implements a {
    public final ThirteenTamplet $this_ThirteenTempletCloseAction;

    public ThirteenTempletCloseAction(ThirteenTamplet thirteenTamplet) {
        super(0);
        this.$this_ThirteenTempletCloseAction = thirteenTamplet;
    }

    @Override
    public Object b() {
        ProgressDialog progressDialog = this.$this_ThirteenTempletCloseAction.progressDialog;
        if (progressDialog != null) {
            // Dismissed before finish so the dialog does not outlive its window.
            progressDialog.dismiss();
            this.$this_ThirteenTempletCloseAction.finish();
            return q.j_2.a;
        }
        q.n.b.j_2.j("progressDialog");
        throw null;
    }
}
