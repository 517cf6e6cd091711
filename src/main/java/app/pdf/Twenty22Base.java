/*
 * Serves as the Hilt-style base activity for Twenty22. It lazily creates one
 * ActivityComponentManager and returns its component. It injects the activity from that component
 * at the start of onCreate, and it supplies the injected view model factory to ViewModelProvider
 * when one exists.
 */
package app.pdf;

import android.os.Bundle;

import com.cylazo.Activities.Twenty22;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Twenty22Base extends AppCompatActivity implements GeneratedComponentManager<Object> {
   /**
    * Declared volatile so that a non-null value read without the lock is fully constructed.
    */
   public volatile ActivityComponentManager componentManager;

   /**
    * Guards only the one-time creation of the manager.
    */
   public final Object componentLock = new Object();

   // Creates the component manager once, with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * Injects before super.onCreate, so injected fields are usable during the superclass's
    * start-up. The casts need the component to implement Twenty22Injector and this object to be a
    * Twenty22, or a ClassCastException is thrown.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      ((Twenty22Injector) this.generatedComponent()).inject((Twenty22) this);
      super.onCreate(savedInstanceState);
   }

   // Uses the injected view model factory when there is one.
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
      if (factory != null) {
         return factory;
      }
      // Used when no injected factory is returned.
      return super.getDefaultViewModelProviderFactory();
   }
}
