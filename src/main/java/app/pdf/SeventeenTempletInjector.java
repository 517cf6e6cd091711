/*
 * Single-method contract for injecting dependencies into a SeventeenTamplet.
 */
package app.pdf;

import com.cylazo.Activities.SeventeenTamplet;

public interface SeventeenTempletInjector {
   void inject(SeventeenTamplet templet);
}
