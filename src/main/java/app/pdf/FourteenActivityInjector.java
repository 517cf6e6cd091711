/*
 * Declares one method through which a component receives a FourteenActivity to inject.
 */
package app.pdf;

import com.cylazo.Activities.FourteenActivity;

public interface FourteenActivityInjector {
   void inject(FourteenActivity activity);
}
