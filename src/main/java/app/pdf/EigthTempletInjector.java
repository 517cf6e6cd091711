/*
 * Single-method contract for injecting dependencies into an EigthTemplet activity.
 */
package app.pdf;

import com.cylazo.Activities.EigthTemplet;

public interface EigthTempletInjector {

    void inject(EigthTemplet templet);

}
