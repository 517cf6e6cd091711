package com.cylazo.UI.mainscreen.MainScreenActivity;

import d.j.b.b.a.u.b;
import d.j.b.b.a.u.c;

/**
 * A single stateless instance passed to the ads setup call; the callback ignores the status it
 * receives.
 */
public final class AdsInitListener implements c {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public final void a(b initializationStatus) {
    }
}
