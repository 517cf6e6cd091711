package app.pdf;

import com.cylazo.Activities.Twenty24;

/**
 * Twenty24BaseActivity.onCreate casts the result of generatedComponent() to this type.
 */
public interface Twenty24Injector {
   void inject(Twenty24 activity);
}
