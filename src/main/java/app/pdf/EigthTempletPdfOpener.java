/*
 * One-argument Kotlin function object that receives a generated PDF file and opens it for viewing.
 * It stores the file on the activity and reads it back. It then builds a file URI, dismisses the
 * progress dialog, records the file in AppState.generatedPdf, starts PdfViewer with the URI string
 * under "uripath", and finishes the template activity.
 */
package app.pdf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.cylazo.Activities.EigthTemplet;
import com.cylazo.Activities.PdfViewer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EigthTempletPdfOpener extends Lambda
        implements Function1 {

    public EigthTempletPdfOpener(EigthTemplet activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        File file = (File)value;
        // The URI is built from whatever getCvFile returns after setCvFile. If that is null, the
        // method throws before any dialog or navigation step runs.
        Intrinsics.checkNotNullParameter(file, "genfile");
        this.activity.setCvFile(file);
        File pdfFile = this.activity.getCvFile();
        if (pdfFile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("file2");
        }
        Uri uri = Uri.fromFile(pdfFile);
        ProgressDialog progressDialog = this.activity.progressDialog;
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        }

        progressDialog.dismiss();
        AppState.generatedPdf = pdfFile;
        // Open the generated PDF in the viewer and close the template screen
        Intent intent = new Intent(this.activity, PdfViewer.class);
        intent.putExtra("uripath", String.valueOf(uri));
        this.activity.startActivity(intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public final EigthTemplet activity;
}
