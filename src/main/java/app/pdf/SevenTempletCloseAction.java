/*
 * Runs as a Kotlin no-argument callback that closes SevenTemplet's progress step. It dismisses the
 * activity's progressDialog, finishes the activity and returns Unit.INSTANCE.
 */
package app.pdf;

import android.app.ProgressDialog;

import com.cylazo.Activities.SevenTemplet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SevenTempletCloseAction extends Lambda implements Function0 {
   public final SevenTemplet activity;

   public SevenTempletCloseAction(SevenTemplet activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ProgressDialog progressDialog = this.activity.progressDialog;
      // If progressDialog was never assigned, Kotlin's UninitializedPropertyAccessException is
      // raised, and neither dismiss nor finish runs.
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
