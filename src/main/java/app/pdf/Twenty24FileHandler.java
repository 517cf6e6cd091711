package app.pdf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.cylazo.Activities.PdfViewer;
import com.cylazo.Activities.Twenty24;

import java.io.File;

import q.n.a.l_2;
import q.n.b.k_2;

// Stores the generated PDF and opens it in the viewer.
public final class Twenty24FileHandler extends k_2 implements l_2 {
   public final Twenty24 activity;

   public Twenty24FileHandler(Twenty24 activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object g(Object value) {
      // The argument must be a File; any other type throws ClassCastException.
      File genfile = (File)value;
      q.n.b.j_2.e(genfile, "genfile");
      // cvFile is assigned before the reads below, so both null checks see this same File.
      this.activity.cvFile = genfile;
      Twenty24 target = this.activity;
      File storedFile = target.cvFile;
      if (storedFile == null) {
         q.n.b.j_2.j("file2");
         throw null;
      } else {
         Uri uri = Uri.fromFile(storedFile);
         Twenty24 owner = this.activity;
         File pdfFile = owner.cvFile;
         if (pdfFile == null) {
            q.n.b.j_2.j("file2");
            throw null;
         } else {
            ProgressDialog progressDialog = owner.progressDialog;
            if (progressDialog == null) {
               q.n.b.j_2.j("progressDialog");
               throw null;
            } else {
               // The order is dismiss, publish to AppState, open PdfViewer, finish. After finish,
               // back from the viewer does not return here.
               progressDialog.dismiss();
               AppState.generatedPdf = pdfFile;
               Intent intent = new Intent(owner, PdfViewer.class);
               intent.putExtra("uripath", String.valueOf(uri));
               owner.startActivity(intent);
               owner.finish();
               return q.j_2.a;
            }
         }
      }
   }
}
