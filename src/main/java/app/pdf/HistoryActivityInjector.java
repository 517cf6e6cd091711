/*
 * Single-method contract for injecting dependencies into a HistoryActivity.
 */
package app.pdf;

import com.cylazo.Activities.HistoryActivity;

public interface HistoryActivityInjector {
   void inject(HistoryActivity activity);
}
