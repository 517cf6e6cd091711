package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.FourteenActivity;

import q.n.a.a;
import q.n.b.j_2;
import q.n.b.k_2;

/**
 * Closes the progress dialog and finishes FourteenActivity without opening any viewer.
 */
public final class FourteenActivityDismissCallback extends k_2 implements a {
   public final FourteenActivity activity;

   public FourteenActivityDismissCallback(FourteenActivity activity) {
      super(0);
      this.activity = activity;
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
