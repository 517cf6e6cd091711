/*
 * Single-method contract for injecting dependencies into an ElevenTamplet activity.
 */
package app.pdf;

import com.cylazo.Activities.ElevenTamplet;

public interface ElevenTempletInjector {

    void inject(ElevenTamplet templet);
}
