/*
 * Injection entry point that fills the dependencies of one SecondTemplet activity.
 */
package app.pdf;

import com.cylazo.Activities.SecondTemplet;

public interface SecondTempletInjector {
    void inject(SecondTemplet secondTemplet);
}
