/*
 * Declares one method through which a component receives a Twent23Tem to inject.
 */
package app.pdf;

import com.cylazo.Activities.Twent23Tem;

public interface Twent23TemInjector {
   void inject(Twent23Tem activity);
}
