package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.SevenTemplet;

import q.n.a.a;
import q.n.b.j_2;
import q.n.b.k_2;

/**
 * Closes the progress dialog and finishes SevenTemplet without opening a viewer.
 */
public final class SevenTempletDismissCallback extends k_2 implements a {
   public final SevenTemplet activity;

   public SevenTempletDismissCallback(SevenTemplet templet) {
      super(0);
      this.activity = templet;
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
