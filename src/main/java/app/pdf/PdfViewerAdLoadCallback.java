/*
 * Interstitial ad load callback for the PdfViewer screen. A failed load is only logged with its
 * message, while a loaded ad is handed to the viewer and shown over it at once.
 */
package app.pdf;

import android.util.Log;

import com.cylazo.Activities.PdfViewer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PdfViewerAdLoadCallback extends InterstitialAdLoadCallback {
    public final PdfViewer viewer;

    public PdfViewerAdLoadCallback(PdfViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.i("112233", loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.viewer.setInterstitialAd(interstitialAd);
        // The ad is stored on the viewer before show is called, so the viewer already holds it
        // while it is displayed.
        interstitialAd.show(this.viewer);
    }
}
