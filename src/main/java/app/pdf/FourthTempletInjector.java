/*
 * Single-method contract for injecting dependencies into a FourthTemplet.
 */
package app.pdf;

import com.cylazo.Activities.FourthTemplet;

public interface FourthTempletInjector {
   void inject(FourthTemplet templet);
}
