/*
 * Single-method contract for injecting dependencies into a SixteenTamplet.
 */
package app.pdf;

import com.cylazo.Activities.SixteenTamplet;

public interface SixteenTempletInjector {
   void inject(SixteenTamplet templet);
}
