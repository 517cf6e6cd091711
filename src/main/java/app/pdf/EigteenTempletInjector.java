package app.pdf;

import com.cylazo.Activities.EigteenTamplet;

/**
 * EigteenTempletBaseActivity.onCreate casts the result of generatedComponent() to this type.
 */
public interface EigteenTempletInjector {
   void inject(EigteenTamplet templet);
}
