package app.pdf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.cylazo.Activities.PdfViewer;
import com.cylazo.Activities.SeventeenTamplet;

import java.io.File;

import q.n.a.l_2;
import q.n.b.j_2;
import q.n.b.k_2;

/**
 * Runs once the PDF exists. It stores the file, closes the dialog, records it in AppState, opens
 * PdfViewer and finishes SeventeenTamplet.
 */
public final class SeventeenTempletFileCallback extends k_2 implements l_2 {
   public final SeventeenTamplet activity;

   public SeventeenTempletFileCallback(SeventeenTamplet tamplet) {
      super(1);
      this.activity = tamplet;
   }

   @Override
   public Object g(Object value) {
      File genfile = (File) value;
      j_2.e(genfile, "genfile");
      this.activity.setFile2(genfile);
      // Built after setFile2, so the URI points at the newly generated file.
      Uri uri = Uri.fromFile(this.activity.getFile2());
      File file2 = this.activity.getFile2();
      ProgressDialog progressDialog = this.activity.progressDialog;
      // With no progressDialog this branch ends in a throw, so the viewer never opens.
      if (progressDialog == null) {
         j_2.j("progressDialog");
         throw null;
      } else {
         progressDialog.dismiss();
         AppState.generatedPdf = file2;
         SeventeenTamplet tamplet = this.activity;
         tamplet.startActivity(new Intent(
            tamplet, PdfViewer.class).putExtra("uripath", String.valueOf(uri)));
         // Called after startActivity, so the viewer takes this screen's place.
         this.activity.finish();
         return q.j_2.a;
      }
   }
}
