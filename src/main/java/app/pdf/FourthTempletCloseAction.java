package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.FourthTemplet;

import q.n.a.a;
import q.n.b.k_2;

/**
 * Dismisses the progress dialog first, then finishes the activity.
 */
public final class FourthTempletCloseAction extends k_2 implements a {
   public final FourthTemplet activity;

   public FourthTempletCloseAction(FourthTemplet activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object b() {
      ProgressDialog progressDialog = this.activity.progressDialog;
      if (progressDialog == null) {
         q.n.b.j_2.j("progressDialog");
         // A null progressDialog ends in NullPointerException at the latest, so finish() is
         // skipped.
         throw null;
      } else {
         progressDialog.dismiss();
         this.activity.finish();
         return q.j_2.a;
      }
   }
}
