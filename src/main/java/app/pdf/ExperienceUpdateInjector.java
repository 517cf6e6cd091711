/*
 * Injection entry point that fills the dependencies of one ExperienceUpdate activity.
 */
package app.pdf;

import com.cylazo.Activities.ExperienceUpdate;

public interface ExperienceUpdateInjector {
    void inject(ExperienceUpdate experienceUpdate);
}
