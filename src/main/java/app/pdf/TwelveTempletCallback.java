package app.pdf;

import com.cylazo.Activities.TwelveTamplet;

/**
 * Contract for code that is handed a TwelveTamplet instance to act on.
 */
public interface TwelveTempletCallback {
    void receiveTwelveTemplet(TwelveTamplet twelveTamplet);
}
