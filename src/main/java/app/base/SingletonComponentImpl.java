/*
 * Builds and caches, per component, one Room database, its DAOs and a SharedPreferences, then
 * hands them to activity and view-model code through nested component classes. Activity-retained,
 * activity and fragment components are inner classes made by fresh builders, so they all read and
 * fill the same outer slots and provider fields. Each activity component supplies a
 * HiltViewModelFactory that maps the CreateCvViewModel key to a CreateCvViewModelFactory built
 * from SwitchingProviders. Nothing touches the database until a DAO is first requested, either by
 * an inject method or by a provider's get. Only ExperienceUpdate and UpdateEducation receive
 * fields; the other inject methods have empty bodies.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.karumi.dexter.R;
import com.cylazo.Activities.EigteenTamplet;
import com.cylazo.Activities.EigthTemplet;
import com.cylazo.Activities.ElevenTamplet;
import com.cylazo.Activities.ExperienceUpdate;
import com.cylazo.Activities.FifteenTaplet;
import com.cylazo.Activities.FifthTemplet;
import com.cylazo.Activities.FourteenActivity;
import com.cylazo.Activities.FourthTemplet;
import com.cylazo.Activities.HistoryActivity;
import com.cylazo.Activities.MainActivity;
import com.cylazo.Activities.NinteenTamplet;
import com.cylazo.Activities.NinthTemplet;
import com.cylazo.Activities.SecondTemplet;
import com.cylazo.Activities.SevenTemplet;
import com.cylazo.Activities.SeventeenTamplet;
import com.cylazo.Activities.SixteenTamplet;
import com.cylazo.Activities.SixthTemplet;
import com.cylazo.Activities.TenthTemplet;
import com.cylazo.Activities.ThirdTemplet;
import com.cylazo.Activities.ThirteenTamplet;
import com.cylazo.Activities.TwelveTamplet;
import com.cylazo.Activities.Twent23Tem;
import com.cylazo.Activities.Twenty21;
import com.cylazo.Activities.Twenty22;
import com.cylazo.Activities.Twenty24;
import com.cylazo.Activities.Twentytamplet;
import com.cylazo.Activities.UI.createcvscreen.fragments.addsummary.SummaryFragment;
import com.cylazo.Activities.UpdateEducation;
import com.cylazo.UI.createcvscreen.CreateCvActivity;
import com.cylazo.UI.createcvscreen.fragments.CoursesFragment;
import com.cylazo.UI.createcvscreen.fragments.EducationFragment;
import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment;
import com.cylazo.UI.createcvscreen.fragments.HobbiesFragment;
import com.cylazo.UI.createcvscreen.fragments.LanguageFragment;
import com.cylazo.UI.createcvscreen.fragments.MainFragment;
import com.cylazo.UI.createcvscreen.fragments.PersonalDetailsFragment;
import com.cylazo.UI.createcvscreen.fragments.SkillsFragment;
import com.cylazo.UI.mainscreen.MainScreenActivity.MainScreenActivity;
import com.cylazo.app.App;
import com.cylazo.app.database.CvDatabase;

import app.db.dao.CourseDao;
import app.db.dao.EducationDao;
import app.db.dao.ExperienceDao;
import app.db.dao.HobbyDao;
import app.db.dao.SkillDao;
import app.db.dao.LanguageDao;
import app.data.history.HistoryDao;
import app.createcv.CreateCvViewModelFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;


/**
 * Hand-written singleton component. Every cached value lives in a volatile slot and is created at
 * most once per SingletonComponentImpl, through double-checked locking on that slot's own placeholder
 * object.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
  /**
   * Source of the application Context for the database and of the Application for preferences and
   * view-model factories.
   */
  public final ApplicationContextModule appModule;

  // Each slot holds a MemoizedSentinel until its value is created once.
  public volatile Object database = new MemoizedSentinel();

  /**
   * One slot per DAO, each named after the DAO it holds.
   */
  public volatile Object experienceDao = new MemoizedSentinel();

  public volatile Object educationDao = new MemoizedSentinel();

  public volatile Object skillDao = new MemoizedSentinel();

  public volatile Object languageDao = new MemoizedSentinel();

  public volatile Object courseDao = new MemoizedSentinel();

  public volatile Object hobbyDao = new MemoizedSentinel();

  public volatile Object sharedPreferences = new MemoizedSentinel();

  public volatile Object historyDao = new MemoizedSentinel();

  /**
   * These provider fields stay null until the first view-model factory is built. If two threads
   * both see null, each may store its own SwitchingProvider, but either one resolves to the same
   * cached value because the value lives in the slot, not in the provider.
   */
  public volatile Provider<HistoryDao> historyDaoProvider;

  public volatile Provider<SharedPreferences> sharedPreferencesProvider;

  public volatile Provider<HobbyDao> hobbyDaoProvider;

  public volatile Provider<CourseDao> courseDaoProvider;

  public volatile Provider<LanguageDao> languageDaoProvider;

  public volatile Provider<SkillDao> skillDaoProvider;

  public volatile Provider<EducationDao> educationDaoProvider;

  public volatile Provider<ExperienceDao> experienceDaoProvider;

  /**
   * Stores only the module; no database, DAO or preferences object exists until something first
   * asks for it.
   */
  public SingletonComponentImpl(ApplicationContextModule appModuleParam) {
    this.appModule = appModuleParam;
  }

  /**
   * Called from the application's onCreate; the empty body leaves all creation to first use.
   */
  @Override
  public void initialize(App app) {
  }

  /**
   * Returns a new builder on each call, so each retained scope gets its own
   * ActivityRetainedComponentImpl.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder();
  }

  /**
   * First reads the slot without a lock; once a database is stored it returns at once. While the
   * slot still holds the sentinel, it locks on that sentinel and reads again. Example: threads A
   * and B both see sentinel S; A locks S and builds, B waits on S, then rereads and gets A's
   * database instead of building a second one.
   */
  public final CvDatabase getDatabase() {
    Object local = database;
    if (!(local instanceof MemoizedSentinel)) {
      return (CvDatabase) local;
    } else {
      synchronized (local) {
        Object tmp = database;
        if (!(tmp instanceof MemoizedSentinel)) {
          return (CvDatabase) tmp;
        } else {
          // Objects.requireNonNull throws NullPointerException with this message if the module
          // yields no Context.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
          Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
          RoomDatabase.Builder<CvDatabase> builder = Room.databaseBuilder(context, CvDatabase.class, "cvdatabase.db");
          // When the schema version changes without a matching migration, Room drops and recreates
          // the tables, so stored rows are lost rather than the open failing.
          builder.fallbackToDestructiveMigration();
          tmp = builder.build();
          // Dagger throws IllegalStateException here if the slot no longer holds the sentinel and
          // holds a different object, which means building the value reentered this slot.
          DoubleCheck.reentrantCheck(database, tmp);
          // The volatile write publishes the fully built database; later readers see it on the
          // lock-free path and never lock on the old sentinel.
          database = tmp;
          return (CvDatabase) tmp;
        }
      }
    }
  }

  /**
   * Takes the experienceDao lock and then the database lock. getDatabase never takes a DAO lock, so
   * these nested locks cannot deadlock; keep that order.
   */
  public static ExperienceDao provideExperienceDao(SingletonComponentImpl component) {
    Object local = component.experienceDao;
    if (!(local instanceof MemoizedSentinel)) {
      return (ExperienceDao) local;
    } else {
      synchronized (local) {
        Object tmp = component.experienceDao;
        if (!(tmp instanceof MemoizedSentinel)) {
          return (ExperienceDao) tmp;
        } else {
          tmp = component.getDatabase().getExperienceDao();
          Objects.requireNonNull(tmp, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(component.experienceDao, tmp);
          component.experienceDao = tmp;
          return (ExperienceDao) tmp;
        }
      }
    }
  }

  /**
   * Same double-checked pattern as the experience DAO, taking the educationDao lock and then the
   * database lock.
   */
  public static EducationDao provideEducationDao(SingletonComponentImpl component) {
    Object local = component.educationDao;
    if (!(local instanceof MemoizedSentinel)) {
      return (EducationDao) local;
    } else {
      synchronized (local) {
        Object tmp = component.educationDao;
        if (!(tmp instanceof MemoizedSentinel)) {
          return (EducationDao) tmp;
        } else {
          tmp = component.getDatabase().getEducationDao();
          Objects.requireNonNull(tmp, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(component.educationDao, tmp);
          component.educationDao = tmp;
          return (EducationDao) tmp;
        }
      }
    }
  }

  /**
   * Unlike the DAO providers there is no null check here; the preferences file is named by the
   * R.string.app_name resource.
   */
  public static SharedPreferences provideSharedPreferences(
      SingletonComponentImpl component) {
    Object local = component.sharedPreferences;
    if (!(local instanceof MemoizedSentinel)) {
      return (SharedPreferences) local;
    } else {
      synchronized (local) {
        Object tmp = component.sharedPreferences;
        if (!(tmp instanceof MemoizedSentinel)) {
          return (SharedPreferences) tmp;
        } else {
          Application application =
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule);
          // MODE_PRIVATE limits the file to this app's user id, and every caller of this component
          // gets the same SharedPreferences instance.
          tmp = application.getSharedPreferences(
              application.getString(R.string.app_name), Context.MODE_PRIVATE);
          DoubleCheck.reentrantCheck(component.sharedPreferences, tmp);
          component.sharedPreferences = tmp;
          return (SharedPreferences) tmp;
        }
      }
    }
  }

  /**
   * Same double-checked pattern for the history DAO, locking historyDao and then the database.
   */
  public static HistoryDao provideHistoryDao(SingletonComponentImpl component) {
    Object local = component.historyDao;
    if (!(local instanceof MemoizedSentinel)) {
      return (HistoryDao) local;
    } else {
      synchronized (local) {
        Object tmp = component.historyDao;
        if (!(tmp instanceof MemoizedSentinel)) {
          return (HistoryDao) tmp;
        } else {
          tmp = component.getDatabase().getHistoryDao();
          Objects.requireNonNull(tmp, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(component.historyDao, tmp);
          component.historyDao = tmp;
          return (HistoryDao) tmp;
        }
      }
    }
  }

  // Resolves one singleton binding, chosen by index.
  public final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Chooses the binding: 0 experience, 1 education, 2 skill, 3 language, 4 course, 5 hobby DAO,
     * 6 SharedPreferences, 7 history DAO.
     */
    public final int switchId;

    public SwitchingProvider(int switchId) {
      this.switchId = switchId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (switchId) {
        case 0:
        return (T) provideExperienceDao(SingletonComponentImpl.this);

        case 1:
        return (T) provideEducationDao(SingletonComponentImpl.this);

        // Inlines the same double-checked locking and funnels the result through local so there is
        // one return. First call: local is sentinel S, lock S, build DAO D, store D, return D.
        // Later calls see D and skip the block.
        case 2: {
          SingletonComponentImpl component = SingletonComponentImpl.this;
          Object local = component.skillDao;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              Object tmp = component.skillDao;
              if (tmp instanceof MemoizedSentinel) {
                tmp = component.getDatabase().getSkillDao();
                Objects.requireNonNull(tmp, "Cannot return null from a non-@Nullable @Provides method");
                DoubleCheck.reentrantCheck(component.skillDao, tmp);
                component.skillDao = tmp;
              }
              // Holds either the DAO just built or the one another thread stored while this thread
              // waited on the lock.
              local = tmp;
            }
          }
          return (T) local;
        }

        case 3: {
          SingletonComponentImpl component = SingletonComponentImpl.this;
          Object local = component.languageDao;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              Object tmp = component.languageDao;
              if (tmp instanceof MemoizedSentinel) {
                tmp = component.getDatabase().getLanguageDao();
                Objects.requireNonNull(tmp, "Cannot return null from a non-@Nullable @Provides method");
                DoubleCheck.reentrantCheck(component.languageDao, tmp);
                component.languageDao = tmp;
              }
              local = tmp;
            }
          }
          return (T) local;
        }

        case 4: {
          SingletonComponentImpl component = SingletonComponentImpl.this;
          Object local = component.courseDao;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              Object tmp = component.courseDao;
              if (tmp instanceof MemoizedSentinel) {
                tmp = component.getDatabase().getCourseDao();
                Objects.requireNonNull(tmp, "Cannot return null from a non-@Nullable @Provides method");
                DoubleCheck.reentrantCheck(component.courseDao, tmp);
                component.courseDao = tmp;
              }
              local = tmp;
            }
          }
          return (T) local;
        }

        case 5: {
          SingletonComponentImpl component = SingletonComponentImpl.this;
          Object local = component.hobbyDao;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              Object tmp = component.hobbyDao;
              if (tmp instanceof MemoizedSentinel) {
                tmp = component.getDatabase().getHobbyDao();
                Objects.requireNonNull(tmp, "Cannot return null from a non-@Nullable @Provides method");
                DoubleCheck.reentrantCheck(component.hobbyDao, tmp);
                component.hobbyDao = tmp;
              }
              local = tmp;
            }
          }
          return (T) local;
        }

        // Delegates to the static helper, so this provider and any direct caller share one
        // SharedPreferences instance.
        case 6:
        return (T) provideSharedPreferences(SingletonComponentImpl.this);

        case 7:
        return (T) provideHistoryDao(SingletonComponentImpl.this);

        // Only ViewModelFactoryProvider creates SwitchingProviders, and it uses ids 0 to 7, so any
        // other id raises AssertionError.
        default: throw new AssertionError(switchId);
      }
    }
  }

  /**
   * Holds no state, so every call to retainedComponentBuilder returns an equivalent fresh
   * builder.
   */
  public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public ActivityRetainedComponentBuilder() {
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl();
    }
  }

  /**
   * One per retained scope; it keeps the same lifecycle object for its whole life while handing
   * out a fresh activity builder on each request.
   */
  public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /** Told when the activity's retained state is cleared, when the activity finishes for good. */
    public final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    public ActivityRetainedComponentImpl() {
  }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityBuilder();
    }
  }

  /**
   * build passes whatever activity was set, or null if activity was never called;
   * getActivityViewModelFactory dereferences it, so set the activity first.
   */
  public final class ActivityBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public ActivityBuilder() {
    }

    @Override
    public ActivityBuilder activity(Activity activityParam) {
      this.activity = activityParam;
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityComponentImpl(activity);
    }
  }

  public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Per activity component: null until the first getActivityViewModelFactory call, then reused
     * for later calls on the same component.
     */
    public volatile Provider<CreateCvViewModelFactory> viewModelFactoryProvider;

    public final Activity activity;

    public ActivityComponentImpl(Activity activityParam) {
      this.activity = activityParam;
  }

    @Override
    public void inject(MainActivity arg0) {
    }

    @Override
    public void inject(ExperienceUpdate experienceUpdate) {
      // Writes the cached singleton DAO straight into the activity's field, so the activity shares
      // the instance every other consumer gets; the first such call also builds the database.
      experienceUpdate.experienceDao = provideExperienceDao(SingletonComponentImpl.this);
    }

    @Override
    public void inject(UpdateEducation updateEducation) {
      updateEducation.educationDao = provideEducationDao(SingletonComponentImpl.this);
    }

    @Override
    public void inject(HistoryActivity arg0) {
    }

    @Override
    public void injectCreateCvActivity(CreateCvActivity arg0) {
    }

    @Override
    public void inject(TwelveTamplet arg0) {
    }

    @Override
    public void inject(ThirteenTamplet arg0) {
    }

    @Override
    public void inject(FourteenActivity arg0) {
    }

    @Override
    public void inject(FifteenTaplet arg0) {
    }

    @Override
    public void inject(SixteenTamplet arg0) {
    }

    @Override
    public void inject(SeventeenTamplet arg0) {
    }

    @Override
    public void inject(EigteenTamplet arg0) {
    }

    @Override
    public void inject(NinteenTamplet arg0) {
    }

    @Override
    public void inject(Twentytamplet arg0) {
    }

    @Override
    public void inject(Twenty21 arg0) {
    }

    @Override
    public void inject(Twenty22 arg0) {
    }

    @Override
    public void inject(Twent23Tem arg0) {
    }

    @Override
    public void inject(Twenty24 arg0) {
    }

    @Override
    public void inject(ElevenTamplet arg0) {
    }

    @Override
    public void inject(EigthTemplet arg0) {
    }

    @Override
    public void inject(NinthTemplet arg0) {
    }

    @Override
    public void inject(TenthTemplet arg0) {
    }

    @Override
    public void inject(FifthTemplet arg0) {
    }

    @Override
    public void inject(FourthTemplet arg0) {
    }

    @Override
    public void inject(SecondTemplet arg0) {
    }

    @Override
    public void inject(ThirdTemplet arg0) {
    }

    @Override
    public void inject(SevenTemplet arg0) {
    }

    @Override
    public void inject(SixthTemplet arg0) {
    }

    @Override
    public void inject(MainScreenActivity arg0) {
    }

    /**
     * Returns a new builder each call, so each fragment gets its own FragmentComponentImpl.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentBuilder();
    }

    /**
     * Builds a one-element set holding a HiltViewModelFactory. View models whose class name
     * matches a key in the map come from the mapped provider; any other view model falls back to
     * the SavedStateViewModelFactory built from the same owner and bundle.
     */
    @Override
    public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
      Activity activityParam;
      Application appParam;
      Provider<CreateCvViewModelFactory> factoryProvider;
      ComponentActivity savedStateRegistryOwnerParam;
      Map viewModelFactoriesParam;
      Bundle bundleParam;

      activityParam = activity;
      appParam = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule);
      factoryProvider = viewModelFactoryProvider;
      if (factoryProvider == null) {
        factoryProvider = new ViewModelFactoryProvider<>(0);
        viewModelFactoryProvider = factoryProvider;
      }
      // The key must equal the view model's fully qualified class name, or the lookup misses and
      // the fallback factory is used.
      viewModelFactoriesParam = Collections.singletonMap("com.cylazo.UI.createcvscreen.CreateCvViewModel", factoryProvider);
      // The activity must be a ComponentActivity, or this cast throws ClassCastException; it
      // serves as the saved-state registry owner.
      savedStateRegistryOwnerParam = (ComponentActivity) activityParam;

        // Intent extras, or null when there is no intent, become the default arguments handed to
        // saved-state view models.
        bundleParam = (activityParam.getIntent() != null
          ? activityParam.getIntent().getExtras()
          : null);
        return Collections.<ViewModelProvider.Factory>singleton(new HiltViewModelFactory(savedStateRegistryOwnerParam,  bundleParam,
          new SavedStateViewModelFactory(appParam,  savedStateRegistryOwnerParam,  bundleParam), viewModelFactoriesParam));
    }
  }

  /**
   * Each get builds a new CreateCvViewModelFactory, while the DAO and preferences providers it
   * receives are shared across all activities through the outer component's fields.
   */
  public final class ViewModelFactoryProvider<T> implements Provider<T> {
    public ViewModelFactoryProvider(int id) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      SingletonComponentImpl component = SingletonComponentImpl.this;

      // Each provider is created on first need and stored on the outer component, so later
      // factories reuse it instead of making another.
      Provider<ExperienceDao> experienceProvider = component.experienceDaoProvider;
      if (experienceProvider == null) {
        experienceProvider = new SwitchingProvider<>(0);
        component.experienceDaoProvider = experienceProvider;
      }

      Provider<EducationDao> educationProvider = component.educationDaoProvider;
      if (educationProvider == null) {
        educationProvider = new SwitchingProvider<>(1);
        component.educationDaoProvider = educationProvider;
      }

      Provider<SkillDao> skillsProvider = component.skillDaoProvider;
      if (skillsProvider == null) {
        skillsProvider = new SwitchingProvider<>(2);
        component.skillDaoProvider = skillsProvider;
      }

      Provider<LanguageDao> languagesProvider = component.languageDaoProvider;
      if (languagesProvider == null) {
        languagesProvider = new SwitchingProvider<>(3);
        component.languageDaoProvider = languagesProvider;
      }

      Provider<CourseDao> courseProvider = component.courseDaoProvider;
      if (courseProvider == null) {
        courseProvider = new SwitchingProvider<>(4);
        component.courseDaoProvider = courseProvider;
      }

      Provider<HobbyDao> hobbyProvider = component.hobbyDaoProvider;
      if (hobbyProvider == null) {
        hobbyProvider = new SwitchingProvider<>(5);
        component.hobbyDaoProvider = hobbyProvider;
      }

      Provider<SharedPreferences> preferencesProvider = component.sharedPreferencesProvider;
      if (preferencesProvider == null) {
        preferencesProvider = new SwitchingProvider<>(6);
        component.sharedPreferencesProvider = preferencesProvider;
      }

      Provider<HistoryDao> historyProvider = component.historyDaoProvider;
      if (historyProvider == null) {
        historyProvider = new SwitchingProvider<>(7);
        component.historyDaoProvider = historyProvider;
      }

      // Passes providers, not instances, so no DAO or database is built until the factory calls
      // get. The arguments go in this order: experience, education, skill, hobby, course,
      // language, preferences, history.
      return (T) new CreateCvViewModelFactory(experienceProvider,
          educationProvider,
          skillsProvider,
          hobbyProvider,
          courseProvider,
          languagesProvider,
          preferencesProvider,
          historyProvider);
    }
  }

  /**
   * Keeps the fragment it was built for; every inject method here has an empty body, so fragments
   * receive no fields from this component.
   */
  public final class FragmentComponentImpl extends FragmentComponentBase {
    public final Fragment fragment;

    public FragmentComponentImpl(Fragment fragmentParam) {
      this.fragment = fragmentParam;
  }

    @Override
    public void inject(EducationFragment arg0) {
    }

    @Override
    public void inject(ExperiencesFragment arg0) {
    }

    @Override
    public void inject(CoursesFragment arg0) {
    }

    @Override
    public void inject(HobbiesFragment arg0) {
    }

    @Override
    public void inject(PersonalDetailsFragment arg0) {
    }

    @Override
    public void inject(LanguageFragment arg0) {
    }

    @Override
    public void inject(SkillsFragment arg0) {
    }

    @Override
    public void inject(MainFragment arg0) {
    }

    @Override
    public void injectSummaryFragment(SummaryFragment arg0) {
    }
  }

  /**
   * As with ActivityBuilder, build passes the fragment that was set, or null if fragment was never
   * called.
   */
  public final class FragmentBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public FragmentBuilder() {
    }

    @Override
    public FragmentBuilder fragment(Fragment fragmentParam) {
      this.fragment = fragmentParam;
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new FragmentComponentImpl(fragment);
    }
  }
}
