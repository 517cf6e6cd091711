package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.Twenty22;

import q.n.a.a;
import q.n.b.j_2;
import q.n.b.k_2;

/**
 * Closes the progress dialog and finishes Twenty22 without opening a viewer.
 */
public final class Twenty22DismissCallback extends k_2 implements a {
   public final Twenty22 activity;

   public Twenty22DismissCallback(Twenty22 twenty) {
      super(0);
      this.activity = twenty;
   }

   @Override
   public Object b() {
      ProgressDialog progressDialog = this.activity.progressDialog;
      // An unset progressDialog ends in a throw, so finish is skipped.
      if (progressDialog == null) {
         j_2.j("progressDialog");
         throw null;
      } else {
         progressDialog.dismiss();
         this.activity.finish();
         return q.j_2.a;
      }
   }
}
