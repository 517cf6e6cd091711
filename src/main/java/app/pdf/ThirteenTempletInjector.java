/*
 * Injection entry point that fills the dependencies of one ThirteenTamplet activity.
 */
package app.pdf;

import com.cylazo.Activities.ThirteenTamplet;

public interface ThirteenTempletInjector {
    void inject(ThirteenTamplet thirteenTamplet);
}
