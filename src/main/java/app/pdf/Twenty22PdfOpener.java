/*
 * Runs as a one-argument callback called with the generated PDF File for Twenty22. It stores the
 * file through setPdfFile and dismisses the progress dialog. It then records the file in
 * AppState.generatedPdf, opens PdfViewer with the file URI, and finishes the activity.
 */
package app.pdf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.cylazo.Activities.PdfViewer;
import com.cylazo.Activities.Twenty22;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class Twenty22PdfOpener extends Lambda implements Function1 {
   public final Twenty22 activity;

   public Twenty22PdfOpener(Twenty22 activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      File genfile = (File) value;
      Intrinsics.checkNotNullParameter(genfile, "genfile");
      this.activity.setPdfFile(genfile);
      Uri uri = Uri.fromFile(this.activity.getPdfFile());
      File pdfFile = this.activity.getPdfFile();
      ProgressDialog progressDialog = this.activity.progressDialog;
      // A missing dialog throws here, after the file has already been stored on the activity.
      if (progressDialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
         throw null;
      } else {
         progressDialog.dismiss();
         AppState.generatedPdf = pdfFile;
         activity.startActivity(new Intent(
            activity, PdfViewer.class).putExtra("uripath", String.valueOf(uri)));
         this.activity.finish();
         return Unit.INSTANCE;
      }
   }
}
