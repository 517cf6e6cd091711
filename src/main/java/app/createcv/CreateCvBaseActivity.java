/*
 * Sets up the CV editor activity: it builds a Hilt activity component, injects the
 * CreateCvActivity subclass through it, and supplies the view model factory. generatedComponent()
 * builds the ActivityComponentManager once under componentLock. onCreate casts the component to
 * CreateCvComponent and injects before calling super. getDefaultViewModelProviderFactory prefers
 * the Hilt activity factory.
 */
package app.createcv;

import android.os.Bundle;

import com.cylazo.UI.createcvscreen.CreateCvActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class CreateCvBaseActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
  /**
   * Written once under componentLock; volatile so that a thread that sees it non-null outside the
   * lock also sees the fully built manager.
   */
  public volatile ActivityComponentManager componentCache;

  public final Object componentLock = new Object();
  
  // Lazily creates the component manager (double-checked locking)
  @Override
  public final Object generatedComponent() {
    if (componentCache == null)
      synchronized (componentLock) {
        if (componentCache == null)
          componentCache = new ActivityComponentManager(this);
      }
    return componentCache.generatedComponent();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((CreateCvComponent)generatedComponent()).injectCreateCvActivity((CreateCvActivity)this);
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // Falls back to the superclass factory when DefaultViewModelFactories returns none.
    if (factory == null)
      factory = super.getDefaultViewModelProviderFactory();
    return factory;
  }
}
