/*
 * Single-method contract for injecting dependencies into a TenthTemplet activity.
 */
package app.pdf;

import com.cylazo.Activities.TenthTemplet;

public interface TenthTempletInjector {

    void inject(TenthTemplet templet);
}
