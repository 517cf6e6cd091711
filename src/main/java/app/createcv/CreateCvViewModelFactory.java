package app.createcv;

import android.content.SharedPreferences;

import com.cylazo.UI.createcvscreen.CreateCvViewModel;

import k.q.u;
import k.q.x;

import p.a.a;

import app.data.history.HistoryDao;
import app.db.dao.CourseDao;
import app.db.dao.EducationDao;
import app.db.dao.ExperienceDao;
import app.db.dao.HobbyDao;
import app.db.dao.LanguageDao;
import app.db.dao.ProjectDao;

/**
 * Builds CreateCvViewModel from eight providers. Every call to a() calls get() on each provider
 * once, and the extras are ignored.
 */
public final class CreateCvViewModelFactory implements k.n.a.b
{
    public final a<ExperienceDao> educationRepoProvider;

    public final a<EducationDao> cvRepoProvider;

    public final a<ProjectDao> skillRepoProvider;

    public final a<HobbyDao> languageRepoProvider;

    public final a<CourseDao> certificateRepoProvider;

    public final a<LanguageDao> experienceRepoProvider;

    public final a<SharedPreferences> preferencesProvider;

    public final a<HistoryDao> analyticsProvider;

    @Override
    public x a(u extras) {
        // The argument order must match the CreateCvViewModel constructor: ExperienceDao,
        // EducationDao, ProjectDao, HobbyDao, CourseDao, LanguageDao, SharedPreferences,
        // HistoryDao. Go by the type parameters, not the field names.
        return new CreateCvViewModel(educationRepoProvider.get(), cvRepoProvider.get(), skillRepoProvider.get(), languageRepoProvider.get(), certificateRepoProvider.get(), experienceRepoProvider.get(), preferencesProvider.get(), analyticsProvider.get());
    }

    /**
     * Providers are only stored here; nothing is resolved until a() runs.
     */
    public CreateCvViewModelFactory(a<ExperienceDao> educationRepoProvider,
                                    a<EducationDao> cvRepoProvider,
                                    a<ProjectDao> skillRepoProvider,
                                    a<HobbyDao> languageRepoProvider,
                                    a<CourseDao> certificateRepoProvider,
                                    a<LanguageDao> experienceRepoProvider,
                                    a<SharedPreferences> preferencesProvider,
                                    a<HistoryDao> analyticsProvider)
    {
        this.educationRepoProvider = educationRepoProvider;
        this.cvRepoProvider = cvRepoProvider;
        this.skillRepoProvider = skillRepoProvider;
        this.languageRepoProvider = languageRepoProvider;
        this.certificateRepoProvider = certificateRepoProvider;
        this.experienceRepoProvider = experienceRepoProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
