/*
 * Injection entry point that fills the dependencies of one FifteenTaplet activity.
 */
package app.pdf;

import com.cylazo.Activities.FifteenTaplet;

public interface FifteenTempletInjector {
    void inject(FifteenTaplet fifteenTaplet);
}
