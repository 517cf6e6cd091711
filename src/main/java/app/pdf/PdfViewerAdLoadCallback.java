package app.pdf;

import android.util.Log;

import com.cylazo.Activities.PdfViewer;

import d.j.b.b.a.w.a;

/**
 * Stores the loaded ad on the viewer; a failed load only logs the error message.
 */
public final class PdfViewerAdLoadCallback extends d.j.b.b.a.w.b {
    public final PdfViewer this$0;

    public PdfViewerAdLoadCallback(PdfViewer pdfViewer) {
        this.this$0 = pdfViewer;
    }

    @Override
    public void a(d.j.b.b.a.j_2 loadAdError) {
        q.n.b.j_2.e(loadAdError, "loadAdError");
        Log.i("112233", loadAdError.b);
    }

    @Override
    public void b(Object obj) {
        a aVar = (a) obj;
        q.n.b.j_2.e(aVar, "interstitialAd");
        this.this$0.interstitialAd = aVar;
        aVar.d(this.this$0);
    }
}
