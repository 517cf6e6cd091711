/*
 * Declares one method through which a component receives a Twenty21 to inject.
 */
package app.pdf;

import com.cylazo.Activities.Twenty21;

public interface Twenty21Injector {
   void inject(Twenty21 activity);
}
