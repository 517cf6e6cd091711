package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.TwelveTamplet;

import q.n.a.a;

/**
 * Dismisses the progress dialog and closes the activity without opening the viewer.
 */
public final class TwelveTempletCloseAction extends q.n.b.k_2 implements a {
    public final TwelveTamplet $this_TwelveTempletCloseAction;

    public TwelveTempletCloseAction(TwelveTamplet twelveTamplet) {
        super(0);
        this.$this_TwelveTempletCloseAction = twelveTamplet;
    }

    @Override
    public Object b() {
        ProgressDialog progressDialog = this.$this_TwelveTempletCloseAction.progressDialog;
        if (progressDialog != null) {
            // Dismissed before finish so the dialog does not outlive its window.
            progressDialog.dismiss();
            this.$this_TwelveTempletCloseAction.finish();
            return q.j_2.a;
        }
        q.n.b.j_2.j("progressDialog");
        throw null;
    }
}
