/*
 * Forwards each change of an observed boolean for one CV section to
 * MainFragment.updateSectionButton, together with the four views of that section. The views are
 * looked up by id through findViewInLayout on every change rather than held, so each call sees
 * whatever layout the fragment has at that moment. Only the ids differ between sections, and the
 * kind picks which set is used.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the state of one section of the main create CV screen and hands it,
 * together with the views of that section, to the {@link MainFragment}.
 * <p>
 * The kind selects the section: 0 experience, 1 education, 2 skills,
 * 3 hobbies, 4 certifications and courses, 5 languages.
 * It passes 4 views for each section:
 * <ol>
 * <li> Add Button
 * <li> Green Tick
 * <li> Section Icon
 * <li> Section Text.
 * </ol>
 */
public final class MainFragmentSectionToggle implements Observer {

    /**
     * Fixed at construction, so each instance serves one section for its whole life; the owner
     * is the MainFragment whose views it updates.
     */
    public final int kind;
    public final MainFragment owner;

    /**
     * The constructor does not check the kind, so a value outside 0 to 5 is only noticed on the
     * first change.
     */
    public MainFragmentSectionToggle(int kind, MainFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The input must be a non-null Boolean. Another type fails the cast with ClassCastException,
     * and null makes checkNotNullExpressionValue throw before any view is looked up.
     */
    @Override public final void onChanged(Object input) {
        switch (kind) {
            case 0:
                Boolean experiencesState = (Boolean) input;
                Intrinsics.checkNotNullExpressionValue(experiencesState, "it");
                // Arguments go in the order state, add button, tick, icon, text. For example, a
                // change to true on kind 0 passes true with the views of btnAddExp, tickExp, icExp
                // and tvExp.
                owner.updateSectionButton(experiencesState.booleanValue(),
                        (LinearLayout) owner.findViewInLayout(R.id.btnAddExp),
                        (ImageView) owner.findViewInLayout(R.id.tickExp),
                        (ImageView) owner.findViewInLayout(R.id.icExp),
                        (TextView) owner.findViewInLayout(R.id.tvExp));
                return;
            // This case follows the same pattern with the education ids. A section whose layout
            // lacks one of these ids passes null for that view.
            case 1:
                Boolean eduState = (Boolean) input;
                Intrinsics.checkNotNullExpressionValue(eduState, "it");
                owner.updateSectionButton(eduState.booleanValue(),
                        (LinearLayout) owner.findViewInLayout(R.id.btnAddEdu),
                        (ImageView) owner.findViewInLayout(R.id.tickEdu),
                        (ImageView) owner.findViewInLayout(R.id.icEdu),
                        (TextView) owner.findViewInLayout(R.id.tvEdu));
                return;
            case 2:
                Boolean skillsState = (Boolean) input;
                Intrinsics.checkNotNullExpressionValue(skillsState, "it");
                owner.updateSectionButton(skillsState.booleanValue(),
                        (LinearLayout) owner.findViewInLayout(R.id.btnAddSkills),
                        (ImageView) owner.findViewInLayout(R.id.tickSkills),
                        (ImageView) owner.findViewInLayout(R.id.icSkills),
                        (TextView) owner.findViewInLayout(R.id.tvSkills));
                return;
            case 3:
                Boolean hobbiesState = (Boolean) input;
                Intrinsics.checkNotNullExpressionValue(hobbiesState, "it");
                owner.updateSectionButton(hobbiesState.booleanValue(),
                        (LinearLayout) owner.findViewInLayout(R.id.btnAddHobbies),
                        (ImageView) owner.findViewInLayout(R.id.tickHobbies),
                        (ImageView) owner.findViewInLayout(R.id.icHobbies),
                        (TextView) owner.findViewInLayout(R.id.tvHobbies));
                return;
            // Kind 4 uses the CnC ids, which belong to the certifications and courses section in
            // the class comment.
            case 4:
                Boolean cncState = (Boolean) input;
                Intrinsics.checkNotNullExpressionValue(cncState, "it");
                owner.updateSectionButton(cncState.booleanValue(),
                        (LinearLayout) owner.findViewInLayout(R.id.btnAddCnC),
                        (ImageView) owner.findViewInLayout(R.id.tickCnC),
                        (ImageView) owner.findViewInLayout(R.id.icCnC),
                        (TextView) owner.findViewInLayout(R.id.tvCnC));
                return;
            case 5:
                Boolean langState = (Boolean) input;
                Intrinsics.checkNotNullExpressionValue(langState, "it");
                owner.updateSectionButton(langState.booleanValue(),
                        (LinearLayout) owner.findViewInLayout(R.id.btnAddLang),
                        (ImageView) owner.findViewInLayout(R.id.tickLang),
                        (ImageView) owner.findViewInLayout(R.id.icLang),
                        (TextView) owner.findViewInLayout(R.id.tvLang));
                return;
            // Any kind outside 0 to 5 reaches this line and throws a NullPointerException from the
            // throw of null.
            default:
                throw null;
            }
    }
}
