/*
 * Declares an abstract, empty class that bundles into one type the screen injector interfaces from
 * app.pdf, the create-CV component, the main-screen injector and Hilt's activity-level entry
 * points. The class has no body, so nothing here runs. Any concrete subclass must implement every
 * method those interfaces declare, and a holder of this type can be cast to any one of them.
 */
package app.base;

import app.pdf.EigteenTempletInjector;
import app.pdf.EigthTempletInjector;
import app.pdf.ElevenTempletInjector;
import app.pdf.ExperienceUpdateInjector;
import app.pdf.FifteenTempletInjector;
import app.pdf.FifthTempletInjector;
import app.pdf.FourteenActivityInjector;
import app.pdf.FourthTempletInjector;
import app.pdf.HistoryActivityInjector;
import app.pdf.MainActivityInjector;
import app.pdf.NinteenTempletInjector;
import app.pdf.NinthTempletInjector;
import app.pdf.SecondTempletInjector;
import app.pdf.SevenTempletInjector;
import app.pdf.SeventeenTempletInjector;
import app.pdf.SixteenTempletInjector;
import app.pdf.SixthTempletInjector;
import app.pdf.TenthTempletInjector;
import app.pdf.ThirdTempletInjector;
import app.pdf.ThirteenTempletInjector;
import app.pdf.TwelveTempletInjector;
import app.pdf.Twent23TemInjector;
import app.pdf.Twenty21Injector;
import app.pdf.Twenty22Injector;
import app.pdf.Twenty24Injector;
import app.pdf.TwentytempletInjector;
import app.pdf.UpdateEducationInjector;
import app.createcv.CreateCvComponent;
import app.injection.MainScreenInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ActivityComponent places the type in Hilt's activity scope. FragmentComponentBuilderEntryPoint
 * is the hook Hilt's fragment component manager uses to get a builder for fragment-level
 * components, so the fragment scope hangs off this one.
 */
public abstract class ActivityComponentBase implements EigteenTempletInjector, EigthTempletInjector, ElevenTempletInjector, ExperienceUpdateInjector, FifteenTempletInjector, FifthTempletInjector, FourteenActivityInjector, FourthTempletInjector, HistoryActivityInjector, MainActivityInjector, NinteenTempletInjector, NinthTempletInjector, SecondTempletInjector, SevenTempletInjector, SeventeenTempletInjector, SixteenTempletInjector, SixthTempletInjector, TenthTempletInjector, ThirdTempletInjector, ThirteenTempletInjector, TwelveTempletInjector, Twent23TemInjector, Twenty21Injector, Twenty22Injector, Twenty24Injector, TwentytempletInjector, UpdateEducationInjector, CreateCvComponent, MainScreenInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent {
}
