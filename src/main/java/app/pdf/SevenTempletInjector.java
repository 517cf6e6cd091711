/*
 * Declares one method through which a component receives a SevenTemplet to inject.
 */
package app.pdf;

import com.cylazo.Activities.SevenTemplet;

public interface SevenTempletInjector {
   void inject(SevenTemplet activity);
}
