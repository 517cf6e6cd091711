package com.cylazo.UI.createcvscreen;

import android.content.SharedPreferences;
import android.net.Uri;

import app.pdf.TemplateRegistry;
import app.data.history.HistoryDao;
import app.model.History;
import app.db.dao.CourseDao;
import app.db.dao.EducationDao;
import app.db.dao.ExperienceDao;
import app.db.dao.HobbyDao;
import app.db.dao.LanguageDao;
import app.db.dao.ProjectDao;
import app.resume.model.Course;
import app.resume.model.Education;
import app.resume.model.Experience;
import app.resume.model.Hobby;
import app.resume.model.Language;
import app.resume.model.Skill;

import k.q.q_2;
import k.q.x;

/**
 * Holds the CV form's profile fields and the DAOs, all supplied through the constructor; the
 * profile strings start empty rather than null.
 */
public final class CreateCvViewModel extends x {

    public final ExperienceDao experienceDao;
    public final EducationDao educationDao;
    public final ProjectDao skillDao;
    public final HobbyDao hobbyDao;
    public final CourseDao courseDao;
    public final LanguageDao languageDao;
    public final SharedPreferences sharedPref;
    public final HistoryDao historyDao;

    // Data
    public final q_2<Uri> imageUri = new q_2<>();

    public String email = "";
    public String fullName = "";
    public String phone = "";
    public String linkedUrl = "";
    public String summary = "";

    public d.b.a.c.a<Experience> templateItems = k.y.f.g(new Experience[0]);
    public d.b.a.c.a<Education> fontItems = k.y.f.g(new Education[0]);
    public d.b.a.c.a<Language> layoutItems = k.y.f.g(new Language[0]);
    public d.b.a.c.a<Skill> themeItems = k.y.f.g(new Skill[0]);
    public d.b.a.c.a<Hobby> sectionItems = k.y.f.g(new Hobby[0]);
    public d.b.a.c.a<Course> colorItems = k.y.f.g(new Course[0]);
    public d.b.a.c.a<History> photoItems = k.y.f.g(new History[0]);


    public final q_2<Boolean> errorEvents = new q_2<>();

    /**
     * Each status flag starts at false, while errorEvents and imageUri start with no value.
     */
    public final q_2<Boolean> loadingState = new q_2<>(false);
    public final q_2<Boolean> validState = new q_2<>(false);
    public final q_2<Boolean> sectionAddedState = new q_2<>(false);
    public final q_2<Boolean> exportState = new q_2<>(false);
    public final q_2<Boolean> previewState = new q_2<>(false);
    public final q_2<Boolean> deleteState = new q_2<>(false);


    public CreateCvViewModel(
            ExperienceDao experienceDao,
            EducationDao educationDao,
            ProjectDao skillDao,
            HobbyDao hobbyDao,
            CourseDao courseDao,
            LanguageDao languageDao,
            SharedPreferences sharedPref, HistoryDao historyDao
                            ) {

        this.experienceDao = experienceDao;
        this.educationDao = educationDao;
        this.skillDao = skillDao;
        this.hobbyDao = hobbyDao;
        this.courseDao = courseDao;
        this.languageDao = languageDao;
        this.sharedPref = sharedPref;
        this.historyDao = historyDao;
    }
    /**
     * Copies each saved profile value into this object and into the matching static field of
     * TemplateRegistry, so both hold the same values afterwards.
     */
    public final void loadSavedProfile() {
        String savedName = sharedPref.getString("name", "");
        // A missing key returns the default "", so a value that was never saved clears the field
        // instead of leaving the old value.
        if (savedName != null) {
            fullName = savedName;
            TemplateRegistry.name = savedName;
        }

        String savedEmail = sharedPref.getString("email", "");
        if (savedEmail != null) {
            email = savedEmail;
            TemplateRegistry.email = savedEmail;
        }

        String savedPhone = sharedPref.getString("phone", "");
        if (savedPhone != null) {
            phone = savedPhone;
            TemplateRegistry.phone = savedPhone;
        }

        String savedSummary = sharedPref.getString("summary", "");
        if (savedSummary != null) {
            summary = savedSummary;
            TemplateRegistry.summary = savedSummary;
        }

        String savedLinkedUrl = sharedPref.getString("linked_url", "");
        if (savedLinkedUrl != null) {
            linkedUrl = savedLinkedUrl;
            TemplateRegistry.linkedUrl = savedLinkedUrl;
        }

        String savedImage = sharedPref.getString("image", "");
        if (savedImage != null) {
            // An empty stored string means no photo, so the uri holder gets null instead of a
            // parsed empty Uri.
            imageUri.i(savedImage.length() > 0 ? Uri.parse(savedImage) : null);
            TemplateRegistry.companion.setLanguage(savedImage);
        }
    }

}
