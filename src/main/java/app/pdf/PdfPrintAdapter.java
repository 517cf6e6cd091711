/*
 * Print adapter that hands an existing PDF file, named by path, to the Android print framework
 * without changing it. Layout reports a document of unknown page count and flags a change whenever
 * the print attributes differ. Write copies the file's bytes into the destination descriptor, then
 * reports all pages, cancellation or failure.
 */
package app.pdf;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final String filePath;

    public PdfPrintAdapter(String pathName) {
        Intrinsics.checkNotNullParameter(pathName, "pathName");
        this.filePath = pathName;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(extras, "bundle");
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(" file name");
        builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN);
        // The flag is true whenever the new attributes differ from the old ones, including the
        // first layout, where the old attributes are null and the non-null new ones never equal
        // them.
        callback.onLayoutFinished(builder.build(), !Intrinsics.areEqual(newAttributes, oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        Intrinsics.checkNotNullParameter(pageRanges, "pageRanges");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            InputStream input = new FileInputStream(new File(this.filePath));
            try {
                OutputStream output = new FileOutputStream(destination.getFileDescriptor());
                try {
                    // Copy the whole file to the print destination.
                    byte[] buffer = new byte[8192];
                    // Reads up to 8192 bytes per pass until read returns -1; a 20000-byte file,
                    // for example, is copied as 8192, 8192 and 3616 bytes.
                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable th) {
                    // On any error the stream is closed and the error rethrown; closeFinally adds
                    // a failure to close as suppressed rather than replacing the original.
                    CloseableKt.closeFinally(output, th);
                    throw th;
                }
                CloseableKt.closeFinally(output, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            CloseableKt.closeFinally(input, null);
            // Cancellation is checked only after the whole copy, so a cancelled job still copies
            // the full file first.
            if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
                return;
            }
            // The requested page ranges are ignored, because the whole file is written.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception exception) {
            callback.onWriteFailed(exception.getMessage());
        }
    }
}
