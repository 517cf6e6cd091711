/*
 * Runs as a one-argument callback that receives the generated PDF File and hands it on. It stores
 * the file on FourteenActivity and dismisses the progress dialog. It then puts the file in the
 * shared AppState.generatedPdf field, starts PdfViewer with the file's URI, and finishes the
 * activity.
 */
package app.pdf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.cylazo.Activities.FourteenActivity;
import com.cylazo.Activities.PdfViewer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class FourteenActivityPdfOpener extends Lambda implements Function1 {
   public final FourteenActivity activity;

   public FourteenActivityPdfOpener(FourteenActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      File genfile = (File) value;
      Intrinsics.checkNotNullParameter(genfile, "genfile");
      this.activity.setCvFile(genfile);
      // Built after setCvFile, so the URI points at the newly generated file.
      Uri uri = Uri.fromFile(this.activity.getCvFile());
      File file2 = this.activity.getCvFile();
      ProgressDialog progressDialog = this.activity.progressDialog;
      // By this point setCvFile has already run, so a missing dialog throws but still leaves the
      // new file stored on the activity.
      if (progressDialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
         throw null;
      } else {
         progressDialog.dismiss();
         AppState.generatedPdf = file2;
         activity.startActivity(new Intent(
            activity, PdfViewer.class).putExtra("uripath", String.valueOf(uri)));
         this.activity.finish();
         return Unit.INSTANCE;
      }
   }
}
