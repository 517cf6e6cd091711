package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.EigteenTamplet;

import q.n.a.a;
import q.n.b.k_2;

/**
 * Dismisses the progress dialog first, then finishes the activity.
 */
public final class EigteenTempletCloseAction extends k_2 implements a {
   public final EigteenTamplet templet;

   public EigteenTempletCloseAction(EigteenTamplet templet) {
      super(0);
      this.templet = templet;
   }

   @Override
   public Object b() {
      ProgressDialog progressDialog = this.templet.progressDialog;
      if (progressDialog == null) {
         q.n.b.j_2.j("progressDialog");
         // A null progressDialog ends in NullPointerException at the latest, so finish() is
         // skipped.
         throw null;
      } else {
         progressDialog.dismiss();
         this.templet.finish();
         return q.j_2.a;
      }
   }
}
