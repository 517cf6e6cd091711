/*
 * Injection entry point that CreateCvBaseActivity.onCreate calls to fill a CreateCvActivity's
 * fields.
 */
package app.createcv;

import com.cylazo.UI.createcvscreen.CreateCvActivity;

public interface CreateCvComponent {
  
  void injectCreateCvActivity(final CreateCvActivity createCvActivity);
}
