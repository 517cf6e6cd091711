package app.pdf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.cylazo.Activities.PdfViewer;
import com.cylazo.Activities.SevenTemplet;

import java.io.File;

import q.n.a.l_2;
import q.n.b.j_2;
import q.n.b.k_2;

/**
 * Runs once the PDF exists. It stores the file, closes the progress dialog, records it in
 * AppState, opens PdfViewer and finishes this activity.
 */
public final class SevenTempletFileCallback extends k_2 implements l_2 {
   public final SevenTemplet activity;

   public SevenTempletFileCallback(SevenTemplet templet) {
      super(1);
      this.activity = templet;
   }

   @Override
   public Object g(Object value) {
      File genfile = (File) value;
      j_2.e(genfile, "genfile");
      this.activity.setFile2(genfile);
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
         SevenTemplet templet = this.activity;
         templet.startActivity(new Intent(
            templet, PdfViewer.class).putExtra("uripath", String.valueOf(uri)));
         this.activity.finish();
         return q.j_2.a;
      }
   }
}
