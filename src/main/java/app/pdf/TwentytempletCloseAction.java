/*
 * Zero-argument Kotlin function bound to one Twentytamplet. Invoking it dismisses the activity's
 * progress dialog, then finishes the activity and returns Unit.
 */
package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.Twentytamplet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class TwentytempletCloseAction extends Lambda implements Function0 {
   public final Twentytamplet activity;

   public TwentytempletCloseAction(Twentytamplet activity) {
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
