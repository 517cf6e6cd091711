/*
 * Makes the EigthTemplet activity a Hilt entry point. generatedComponent lazily creates one
 * ActivityComponentManager per instance. onCreate casts that manager's component to
 * EigthTempletInjector and injects the activity. ViewModel lookups prefer the Hilt factory. Only
 * an EigthTemplet subclass passes the cast in onCreate; any other subclass throws
 * ClassCastException.
 */
package app.pdf;

import android.os.Bundle;

import com.cylazo.Activities.EigthTemplet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class EigthTempletBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // Rechecks under componentLock so that concurrent first calls build only one manager, and
         // the volatile field publishes it to other threads.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Injection runs before super.onCreate so the injected fields already exist while the
    * superclass sets up the activity.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      ((EigthTempletInjector)this.generatedComponent()).inject((EigthTemplet)this);
      super.onCreate(savedInstanceState);
   }

   // Uses the injected view model factory when one is available.
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
      return factory != null ? factory : super.getDefaultViewModelProviderFactory();
   }
}
