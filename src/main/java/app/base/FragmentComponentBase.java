package app.base;

import app.di.fragment.SummaryFragmentInjector;
import app.createcv.dialogs.CoursesEntryPoint;
import app.createcv.dialogs.EducationListener;
import app.createcv.dialogs.ExperienceListener2;
import app.createcv.dialogs.HobbiesListener;
import app.createcv.dialogs.LanguageEntryPoint;
import app.createcv.dialogs.MainFragmentListener;
import app.createcv.dialogs.PersonalDetailsListener;
import app.createcv.dialogs.SkillDialogListener;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Gathers the summary-fragment and create-CV dialog interfaces. A concrete subclass must implement
 * every one of them, plus GeneratedComponent, which the other bases share.
 */
public abstract class FragmentComponentBase implements SummaryFragmentInjector, CoursesEntryPoint, EducationListener, ExperienceListener2, HobbiesListener, LanguageEntryPoint, MainFragmentListener, PersonalDetailsListener, SkillDialogListener, GeneratedComponent, FragmentComponent {
}
