/*
 * Injection entry point that fills the dependencies of one FifthTemplet activity.
 */
package app.pdf;

import com.cylazo.Activities.FifthTemplet;

public interface FifthTempletInjector {
    void inject(FifthTemplet fifthTemplet);
}
