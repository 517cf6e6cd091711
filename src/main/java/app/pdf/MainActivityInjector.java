/*
 * Contract that MainActivityBase casts its generated component to, so dependencies can be injected
 * into MainActivity.
 */
package app.pdf;

import com.cylazo.Activities.MainActivity;

public interface MainActivityInjector {

    void inject(MainActivity activity);
}
