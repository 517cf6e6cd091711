/*
 * Contract that NinthTempletBase casts its generated component to, so dependencies can be injected
 * into NinthTemplet.
 */
package app.pdf;

import com.cylazo.Activities.NinthTemplet;

public interface NinthTempletInjector {

    void inject(NinthTemplet templet);
}
