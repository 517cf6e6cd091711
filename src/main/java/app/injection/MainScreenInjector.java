package app.injection;

import com.cylazo.UI.mainscreen.MainScreenActivity.MainScreenActivity;

/**
 * The object returned by InjectableActivity.generatedComponent() is cast to this type in onCreate.
 */
public interface MainScreenInjector {
    void inject(MainScreenActivity activity);
}
