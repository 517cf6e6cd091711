package app.pdf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.cylazo.Activities.FifthTemplet;
import com.cylazo.Activities.PdfViewer;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the generated file, records it on the activity and opens the viewer.
 */
public final class FifthTempletPdfOpener extends Lambda implements Function1 {
    public final FifthTemplet $this_FifthTempletFileOpener;

    public FifthTempletPdfOpener(FifthTemplet fifthTemplet) {
        super(1);
        this.$this_FifthTempletFileOpener = fifthTemplet;
    }

    @Override
    public Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "genfile");
        this.$this_FifthTempletFileOpener.cvFile = file;
        File currentFile = this.$this_FifthTempletFileOpener.cvFile;
        File file2;
        if (currentFile != null) {
            Uri fromFile = Uri.fromFile(currentFile);
            file2 = this.$this_FifthTempletFileOpener.cvFile;
            if (file2 != null) {
                ProgressDialog progressDialog = this.$this_FifthTempletFileOpener.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    // Kept in AppState as well, because this activity finishes right after
                    // starting the viewer.
                    AppState.generatedPdf = file2;
                    Intent intent = new Intent(this.$this_FifthTempletFileOpener, PdfViewer.class);
                    // The viewer gets the location as a file URI string under the key "uripath".
                    intent.putExtra("uripath", String.valueOf(fromFile));
                    this.$this_FifthTempletFileOpener.startActivity(intent);
                    // Finishing after startActivity removes this screen, so Back from the viewer
                    // does not return here.
                    this.$this_FifthTempletFileOpener.finish();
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
