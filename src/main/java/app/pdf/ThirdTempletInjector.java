/*
 * Single-method contract for injecting dependencies into a ThirdTemplet activity.
 */
package app.pdf;

import com.cylazo.Activities.ThirdTemplet;

public interface ThirdTempletInjector {

    void inject(ThirdTemplet templet);
}
