package app.base;

import com.cylazo.app.App;

public interface AppInitializer {
   /**
    * Receives the App instance. SingletonComponentBase declares this interface, so its subclasses must
    * implement it.
    */
   void initialize(App app);
}
