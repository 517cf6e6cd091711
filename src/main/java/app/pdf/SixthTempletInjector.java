/*
 * Single-method contract for injecting dependencies into a SixthTemplet.
 */
package app.pdf;

import com.cylazo.Activities.SixthTemplet;

public interface SixthTempletInjector {
   void inject(SixthTemplet templet);
}
