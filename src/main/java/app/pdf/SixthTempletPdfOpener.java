/*
 * One-argument Kotlin callback bound to a SixthTemplet that receives the generated PDF file. It
 * stores the file on the activity and builds a file URI from the argument. It then dismisses the
 * progress dialog, puts the value read back from getCvFile into AppState.generatedPdf and starts
 * PdfViewer with the URI string. Finally it finishes the activity.
 */
package app.pdf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.cylazo.Activities.PdfViewer;
import com.cylazo.Activities.SixthTemplet;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


// Stores the generated PDF and opens it in the viewer.
public final class SixthTempletPdfOpener extends Lambda implements Function1 {
   public final SixthTemplet activity;

   public SixthTempletPdfOpener(SixthTemplet activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      File genfile = (File)value;
      // A null argument throws here, before the activity is changed.
      Intrinsics.checkNotNullParameter(genfile, "genfile");
      this.activity.setCvFile(genfile);
      // Here the URI comes straight from the argument. getCvFile is read once with no null check,
      // so AppState.generatedPdf takes whatever it returns.
      Uri uri = Uri.fromFile(genfile);
      SixthTemplet owner = this.activity;
      File pdfFile = owner.getCvFile();
      ProgressDialog progressDialog = owner.progressDialog;
      if (progressDialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
         throw null;
      } else {
         progressDialog.dismiss();
         AppState.generatedPdf = pdfFile;
         Intent intent = new Intent(owner, PdfViewer.class);
         intent.putExtra("uripath", String.valueOf(uri));
         owner.startActivity(intent);
         owner.finish();
         return Unit.INSTANCE;
      }
   }
}
