/*
 * Connects the injection graph to the view model layer. The constructor captures providers for six
 * content DAOs, the SharedPreferences and a HistoryDao, and create() resolves them in the
 * constructor's order. Whether each get() yields a shared or a fresh instance depends on how the
 * providers are bound, not on this class.
 */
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
 * Builds CreateCvViewModel from eight providers. Every call to create() calls get() on each provider
 * once, and the extras are ignored.
 */
public final class CreateCvViewModelFactory implements ViewModelAssistedFactory
{
    /**
     * Each provider field is final and set once in the constructor; create() reads all eight on
     * every call.
     */
    public final Provider<ExperienceDao> experienceDaoProvider;

    public final Provider<EducationDao> educationDaoProvider;

    public final Provider<SkillDao> skillDaoProvider;

    public final Provider<HobbyDao> hobbyDaoProvider;

    public final Provider<CourseDao> courseDaoProvider;

    public final Provider<LanguageDao> languageDaoProvider;

    /**
     * Preferences are passed through to the view model next to the DAOs, as the seventh
     * constructor argument.
     */
    public final Provider<SharedPreferences> preferencesProvider;

    /**
     * Resolved last, as the eighth argument of the CreateCvViewModel constructor.
     */
    public final Provider<HistoryDao> historyDaoProvider;

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // The argument order must match the CreateCvViewModel constructor: ExperienceDao,
        // EducationDao, SkillDao, HobbyDao, CourseDao, LanguageDao, SharedPreferences,
        // HistoryDao.
        return new CreateCvViewModel(experienceDaoProvider.get(), educationDaoProvider.get(), skillDaoProvider.get(), hobbyDaoProvider.get(), courseDaoProvider.get(), languageDaoProvider.get(), preferencesProvider.get(), historyDaoProvider.get());
    }

    /**
     * Providers are only stored here; nothing is resolved until create() runs.
     */
    public CreateCvViewModelFactory(Provider<ExperienceDao> experienceDaoProvider,
                                    Provider<EducationDao> educationDaoProvider,
                                    Provider<SkillDao> skillDaoProvider,
                                    Provider<HobbyDao> hobbyDaoProvider,
                                    Provider<CourseDao> courseDaoProvider,
                                    Provider<LanguageDao> languageDaoProvider,
                                    Provider<SharedPreferences> preferencesProvider,
                                    Provider<HistoryDao> historyDaoProvider)
    {
        // No null checks are done here, so a null provider only shows up as a NullPointerException
        // on the first create().
        this.experienceDaoProvider = experienceDaoProvider;
        this.educationDaoProvider = educationDaoProvider;
        this.skillDaoProvider = skillDaoProvider;
        this.hobbyDaoProvider = hobbyDaoProvider;
        this.courseDaoProvider = courseDaoProvider;
        this.languageDaoProvider = languageDaoProvider;
        this.preferencesProvider = preferencesProvider;
        this.historyDaoProvider = historyDaoProvider;
    }
}
