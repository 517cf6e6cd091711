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

/**
 * Receives the generated file, records it on the activity and opens the viewer.
 */
public final class TwelveTempletPdfOpener extends Lambda implements Function1 {
    public final TwelveTamplet $this_TwelveTempletFileOpener;

    public TwelveTempletPdfOpener(TwelveTamplet twelveTamplet) {
        super(1);
        this.$this_TwelveTempletFileOpener = twelveTamplet;
    }

    @Override
    public Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "genfile");
        this.$this_TwelveTempletFileOpener.setCvFile(file);
        File currentFile = this.$this_TwelveTempletFileOpener.getCvFile();
        File file2;
        if (currentFile != null) {
            Uri fromFile = Uri.fromFile(currentFile);
            file2 = this.$this_TwelveTempletFileOpener.getCvFile();
            if (file2 != null) {
                ProgressDialog progressDialog = this.$this_TwelveTempletFileOpener.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    // Kept in AppState as well, because this activity finishes right after
                    // starting the viewer.
                    AppState.generatedPdf = file2;
                    Intent intent = new Intent(this.$this_TwelveTempletFileOpener, PdfViewer.class);
                    // The viewer gets the location as a file URI string under the key "uripath".
                    intent.putExtra("uripath", String.valueOf(fromFile));
                    this.$this_TwelveTempletFileOpener.startActivity(intent);
                    // Finishing after startActivity removes this screen, so Back from the viewer
                    // does not return here.
                    this.$this_TwelveTempletFileOpener.finish();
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
