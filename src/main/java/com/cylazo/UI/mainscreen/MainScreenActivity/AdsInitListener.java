/*
 * Shared, stateless callback for the ads SDK start-up. It ignores the reported status, so one
 * INSTANCE serves every caller.
 */
package com.cylazo.UI.mainscreen.MainScreenActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * A single instance is enough because the callback keeps no state.
     */
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
