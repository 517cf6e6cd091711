/*
 * One-argument Kotlin callback bound to a MainActivity that receives the generated PDF file. It
 * stores the file on the activity and reads it back to build a file URI. It then dismisses the
 * progress dialog, records the file in AppState.generatedPdf and starts PdfViewer with the URI
 * string. Finally it finishes the activity.
 */
package app.pdf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.cylazo.Activities.MainActivity;
import com.cylazo.Activities.PdfViewer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


// Stores the generated PDF and opens it in the viewer.
public final class MainActivityPdfOpener extends Lambda implements Function1 {
   public final MainActivity activity;

   public MainActivityPdfOpener(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      File genfile = (File)value;
      // A null argument throws here, before the activity is changed.
      Intrinsics.checkNotNullParameter(genfile, "genfile");
      this.activity.setCvFile(genfile);
      File storedFile = activity.getCvFile();
      // If the getter yields null, it throws UninitializedPropertyAccessException naming file2;
      // the throw null after it is never reached.
      if (storedFile == null) {
         Intrinsics.throwUninitializedPropertyAccessException("file2");
         throw null;
      } else {
         Uri uri = Uri.fromFile(storedFile);
         File pdfFile = activity.getCvFile();
         if (pdfFile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("file2");
            throw null;
         } else {
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
               throw null;
            } else {
               // Order: the dialog closes and the file is published before the viewer starts, and
               // finish then removes this screen from the back stack.
               progressDialog.dismiss();
               AppState.generatedPdf = pdfFile;
               Intent intent = new Intent(activity, PdfViewer.class);
               intent.putExtra("uripath", String.valueOf(uri));
               activity.startActivity(intent);
               activity.finish();
               return Unit.INSTANCE;
            }
         }
      }
   }
}
