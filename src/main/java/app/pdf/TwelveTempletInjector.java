/*
 * Injection entry point that fills the dependencies of one TwelveTamplet activity.
 */
package app.pdf;

import com.cylazo.Activities.TwelveTamplet;

public interface TwelveTempletInjector {
    void inject(TwelveTamplet twelveTamplet);
}
