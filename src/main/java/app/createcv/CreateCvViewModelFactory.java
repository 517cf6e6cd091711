package app.createcv;

import android.content.SharedPreferences;

import com.cylazo.UI.createcvscreen.CreateCvViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModel;

import app.data.history.HistoryDao;
import app.db.dao.CourseDao;
import app.db.dao.EducationDao;
import app.db.dao.ExperienceDao;
import app.db.dao.HobbyDao;
import app.db.dao.LanguageDao;
import app.db.dao.SkillDao;
import javax.inject.Provider;

/**
 * Builds CreateCvViewModel from eight providers. Every call to a() calls get() on each provider
 * once, and the extras are ignored.
 */
public final class CreateCvViewModelFactory implements ViewModelAssistedFactory
{
    public final Provider<ExperienceDao> educationRepoProvider;

    public final Provider<EducationDao> cvRepoProvider;

    public final Provider<SkillDao> skillRepoProvider;

    public final Provider<HobbyDao> languageRepoProvider;

    public final Provider<CourseDao> certificateRepoProvider;

    public final Provider<LanguageDao> experienceRepoProvider;

    public final Provider<SharedPreferences> preferencesProvider;

    public final Provider<HistoryDao> analyticsProvider;

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // The argument order must match the CreateCvViewModel constructor: ExperienceDao,
        // EducationDao, SkillDao, HobbyDao, CourseDao, LanguageDao, SharedPreferences,
        // HistoryDao. Go by the type parameters, not the field names.
        return new CreateCvViewModel(educationRepoProvider.get(), cvRepoProvider.get(), skillRepoProvider.get(), languageRepoProvider.get(), certificateRepoProvider.get(), experienceRepoProvider.get(), preferencesProvider.get(), analyticsProvider.get());
    }

    /**
     * Providers are only stored here; nothing is resolved until a() runs.
     */
    public CreateCvViewModelFactory(Provider<ExperienceDao> educationRepoProvider,
                                    Provider<EducationDao> cvRepoProvider,
                                    Provider<SkillDao> skillRepoProvider,
                                    Provider<HobbyDao> languageRepoProvider,
                                    Provider<CourseDao> certificateRepoProvider,
                                    Provider<LanguageDao> experienceRepoProvider,
                                    Provider<SharedPreferences> preferencesProvider,
                                    Provider<HistoryDao> analyticsProvider)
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
