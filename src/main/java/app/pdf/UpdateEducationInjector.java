/*
 * Single-method contract for injecting dependencies into an UpdateEducation activity.
 */
package app.pdf;

import com.cylazo.Activities.UpdateEducation;

public interface UpdateEducationInjector {

    void inject(UpdateEducation activity);
}
