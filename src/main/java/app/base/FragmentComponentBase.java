package app.base;

import app.di.fragment.SummaryFragmentInjector;
import app.createcv.dialogs.CoursesEntryPoint;
import app.createcv.dialogs.EducationEntryPoint;
import app.createcv.dialogs.ExperiencesEntryPoint;
import app.createcv.dialogs.HobbiesEntryPoint;
import app.createcv.dialogs.LanguageEntryPoint;
import app.createcv.dialogs.MainFragmentEntryPoint;
import app.createcv.dialogs.PersonalDetailsEntryPoint;
import app.createcv.dialogs.SkillsEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Gathers the summary-fragment and create-CV dialog interfaces. A concrete subclass must implement
 * every one of them, plus GeneratedComponent, which the other bases share.
 */
public abstract class FragmentComponentBase implements SummaryFragmentInjector, CoursesEntryPoint, EducationEntryPoint, ExperiencesEntryPoint, HobbiesEntryPoint, LanguageEntryPoint, MainFragmentEntryPoint, PersonalDetailsEntryPoint, SkillsEntryPoint, GeneratedComponent, FragmentComponent {
}
