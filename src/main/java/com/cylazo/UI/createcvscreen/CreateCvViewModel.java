/*
 * Holds the CV-creation screen's state: profile text fields, a LiveData photo URI, one list data
 * source per CV section plus history, and one "has items" LiveData flag per section. The DAOs and
 * SharedPreferences come in through the constructor and are only stored there. loadSavedProfile
 * copies the saved profile from SharedPreferences into this object and into the static
 * TemplateRegistry fields, so both hold the same values afterwards. addSkill blocks its caller
 * until the skill DAO insert ends. The list sources start empty, and the flags are public for
 * callers to update.
 */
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
import app.db.dao.SkillDao;
import app.resume.model.Course;
import app.resume.model.Education;
import app.resume.model.Experience;
import app.resume.model.Hobby;
import app.resume.model.Language;
import app.resume.model.Skill;

import com.afollestad.recyclical.datasource.DataSource;
import com.afollestad.recyclical.datasource.DataSourceKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;


public final class CreateCvViewModel extends ViewModel {

    /**
     * Public and final. Each is set once in the constructor and never replaced.
     */
    public final ExperienceDao experienceDao;
    public final EducationDao educationDao;
    public final SkillDao skillDao;
    public final HobbyDao hobbyDao;
    public final CourseDao courseDao;
    public final LanguageDao languageDao;
    public final SharedPreferences sharedPref;
    public final HistoryDao historyDao;

    // Data
    public final MutableLiveData<Uri> imageUri = new MutableLiveData<>();

    /**
     * These start empty and stay empty until loadSavedProfile runs.
     */
    public String email = "";
    public String fullName = "";
    public String phone = "";
    public String linkedIn = "";
    public String summary = "";

    /**
     * Each source starts empty. The zero-length array only fixes the element type, so the first
     * render shows no rows.
     */
    public DataSource<Experience> experienceItems = DataSourceKt.dataSourceTypedOf(new Experience[0]);
    public DataSource<Education> educationItems = DataSourceKt.dataSourceTypedOf(new Education[0]);
    public DataSource<Language> languageItems = DataSourceKt.dataSourceTypedOf(new Language[0]);
    public DataSource<Skill> skillItems = DataSourceKt.dataSourceTypedOf(new Skill[0]);
    public DataSource<Hobby> hobbyItems = DataSourceKt.dataSourceTypedOf(new Hobby[0]);
    public DataSource<Course> courseItems = DataSourceKt.dataSourceTypedOf(new Course[0]);
    public DataSource<History> historyItems = DataSourceKt.dataSourceTypedOf(new History[0]);


    public final MutableLiveData<Boolean> hasExperiences = new MutableLiveData<>();

    /**
     * Each status flag starts at false, while hasExperiences and imageUri start with no value.
     */
    public final MutableLiveData<Boolean> hasEducations = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasSkills = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasHobbies = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasCourses = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasLanguages = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasHistory = new MutableLiveData<>(false);


    /**
     * Only stores its dependencies and reads nothing, so loadSavedProfile must be called before
     * the text fields hold saved values.
     */
    public CreateCvViewModel(
            ExperienceDao experienceDao,
            EducationDao educationDao,
            SkillDao skillDao,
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
    public final void loadSavedProfile() {
        // With a non-null default, a missing key yields the default, so an absent name clears
        // fullName rather than leaving an old value.
        String savedName = sharedPref.getString("name", "");
        if (savedName != null) {
            fullName = savedName;
            // TemplateRegistry's fields are static, so this value is visible process-wide to
            // whatever reads the template data, not just to this view model.
            TemplateRegistry.fullName = savedName;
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

        String savedLinkedIn = sharedPref.getString("linked_url", "");
        if (savedLinkedIn != null) {
            linkedIn = savedLinkedIn;
            TemplateRegistry.linkedIn = savedLinkedIn;
        }

        String savedImage = sharedPref.getString("image", "");
        if (savedImage != null) {
            // An empty stored string becomes a null Uri instead of being parsed, while
            // TemplateRegistry still gets the raw string. Because LiveData.setValue must run on
            // the main thread, this whole method must be called there.
            imageUri.setValue(savedImage.length() > 0 ? Uri.parse(savedImage) : null);
            TemplateRegistry.Companion.setPhotoUri(savedImage);
        }
    }

    /**
     * Stores the skill in the database. It waits for the insert, so it is called off the main
     * thread.
     */
    public final void addSkill(Skill skill) throws InterruptedException {
        // runBlocking runs the suspend insert on the current thread and returns only when it
        // resumes. The lambda hands runBlocking's continuation to insert for that reason, and an
        // interrupt while waiting surfaces as InterruptedException.
        BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> skillDao.insert(skill, continuation));
    }
}
