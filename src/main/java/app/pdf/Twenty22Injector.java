/*
 * Single-method contract for injecting dependencies into a Twenty22 activity.
 */
package app.pdf;

import com.cylazo.Activities.Twenty22;

public interface Twenty22Injector {
   void inject(Twenty22 activity);
}
