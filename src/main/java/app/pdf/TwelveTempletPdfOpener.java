/*
 * Receives a generated PDF file, stores it on the TwelveTamplet activity and opens it in the
 * PdfViewer screen. Along the way it dismisses the progress dialog and puts the file in the static
 * AppState.generatedPdf field. It passes the file's URI as a string in the uripath extra, then
 * finishes the activity so that back does not return to it.
 */
package app.pdf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.cylazo.Activities.PdfViewer;
import com.cylazo.Activities.TwelveTamplet;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwelveTempletPdfOpener extends Lambda implements Function1 {
    public final TwelveTamplet activity;

    public TwelveTempletPdfOpener(TwelveTamplet activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "genfile");
        // The file is stored and read back twice through setCvFile and getCvFile. A null from
        // either read falls through to the uninitialized-property error at the end, and an unset
        // progress dialog throws the same kind of error.
        this.activity.setCvFile(file);
        File currentFile = this.activity.getCvFile();
        File file2;
        if (currentFile != null) {
            Uri fromFile = Uri.fromFile(currentFile);
            file2 = this.activity.getCvFile();
            if (file2 != null) {
                ProgressDialog progressDialog = this.activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    AppState.generatedPdf = file2;
                    Intent intent = new Intent(this.activity, PdfViewer.class);
                    intent.putExtra("uripath", String.valueOf(fromFile));
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("file2");
        throw null;
    }
}
