package app.pdf;

import com.cylazo.Activities.Twentytamplet;

/**
 * TwentytempletBaseActivity.onCreate casts the result of generatedComponent() to this type.
 */
public interface TwentytempletInjector {
   void inject(Twentytamplet templet);
}
