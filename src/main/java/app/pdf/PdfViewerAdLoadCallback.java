package app.pdf;

import android.util.Log;

import com.cylazo.Activities.PdfViewer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the loaded ad on the viewer; a failed load only logs the error message.
 */
public final class PdfViewerAdLoadCallback extends InterstitialAdLoadCallback {
    public final PdfViewer this$0;

    public PdfViewerAdLoadCallback(PdfViewer pdfViewer) {
        this.this$0 = pdfViewer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.i("112233", loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(InterstitialAd aVar) {
        Intrinsics.checkNotNullParameter(aVar, "interstitialAd");
        this.this$0.setInterstitialAd(aVar);
        aVar.show(this.this$0);
    }
}
