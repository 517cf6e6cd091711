/*
 * Zero-argument Kotlin function bound to one EigteenTamplet. Invoking it dismisses the activity's
 * progress dialog, then finishes the activity and returns Unit.
 */
package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.EigteenTamplet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class EigteenTempletCloseAction extends Lambda implements Function0 {
   public final EigteenTamplet activity;

   public EigteenTempletCloseAction(EigteenTamplet activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ProgressDialog progressDialog = this.activity.progressDialog;
      // A null dialog throws UninitializedPropertyAccessException naming progressDialog, so finish
      // is skipped and the throw null is never reached.
      if (progressDialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
         throw null;
      } else {
         progressDialog.dismiss();
         this.activity.finish();
         return Unit.INSTANCE;
      }
   }
}
