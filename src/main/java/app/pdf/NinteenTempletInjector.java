/*
 * Contract that NinteenTempletBase casts its generated component to, so dependencies can be
 * injected into NinteenTamplet.
 */
package app.pdf;

import com.cylazo.Activities.NinteenTamplet;

public interface NinteenTempletInjector {

    void inject(NinteenTamplet templet);
}
