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
     * must be a MainFragment, though it is stored as Object and checked only by the casts in
     * onChanged.
     */
    public final int kind;
    public final Object owner;

    public MainFragmentSectionToggle(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Runs on every change of the observed value and looks the four views up again from the owner
     * each time, so they must exist in the owner's layout whenever a value arrives.
     */
    @Override public final void onChanged(Object input) {
        switch (kind) {
            case 0:
                // The observed value must be a Boolean: any other type throws ClassCastException
                // here, and it is unboxed below, so null is never treated as false.
                Boolean it = (Boolean) input;
                MainFragment mainFragment = (MainFragment)this.owner;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Arguments go as add button, tick, icon, text, in the order of the class comment.
                // Tick and icon are both ImageView, so swapping their ids still compiles but hands
                // each view the other's role.
                mainFragment.updateSectionButton(it.booleanValue(),
                        (LinearLayout) ((MainFragment)this.owner)._$_findCachedViewById(R.id.btnAddExp),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tickExp),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.icExp),
                        (TextView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tvExp));
                return;
            case 1:
                Boolean eduState = (Boolean) input;
                MainFragment eduFragment = (MainFragment)this.owner;
                Intrinsics.checkNotNullExpressionValue(eduState, "it");
                eduFragment.updateSectionButton(eduState.booleanValue(),
                        (LinearLayout) ((MainFragment)this.owner)._$_findCachedViewById(R.id.btnAddEdu),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tickEdu),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.icEdu),
                        (TextView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tvEdu));
                return;
            case 2:
                Boolean skillsState = (Boolean) input;
                MainFragment skillsFragment = (MainFragment)this.owner;
                Intrinsics.checkNotNullExpressionValue(skillsState, "it");
                skillsFragment.updateSectionButton(skillsState.booleanValue(),
                        (LinearLayout) ((MainFragment)this.owner)._$_findCachedViewById(R.id.btnAddSkills),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tickSkills),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.icSkills),
                        (TextView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tvSkills));
                return;
            case 3:
                Boolean hobbiesState = (Boolean) input;
                MainFragment hobbiesFragment = (MainFragment)this.owner;
                Intrinsics.checkNotNullExpressionValue(hobbiesState, "it");
                hobbiesFragment.updateSectionButton(hobbiesState.booleanValue(),
                        (LinearLayout) ((MainFragment)this.owner)._$_findCachedViewById(R.id.btnAddHobbies),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tickHobbies),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.icHobbies),
                        (TextView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tvHobbies));
                return;
            case 4:
                Boolean cncState = (Boolean) input;
                MainFragment cncFragment = (MainFragment)this.owner;
                Intrinsics.checkNotNullExpressionValue(cncState, "it");
                cncFragment.updateSectionButton(cncState.booleanValue(),
                        (LinearLayout) ((MainFragment)this.owner)._$_findCachedViewById(R.id.btnAddCnC),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tickCnC),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.icCnC),
                        (TextView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tvCnC));
                return;
            case 5:
                Boolean langState = (Boolean) input;
                MainFragment langFragment = (MainFragment)this.owner;
                Intrinsics.checkNotNullExpressionValue(langState, "it");
                langFragment.updateSectionButton(langState.booleanValue(),
                        (LinearLayout) ((MainFragment)this.owner)._$_findCachedViewById(R.id.btnAddLang),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tickLang),
                        (ImageView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.icLang),
                        (TextView) ((MainFragment)this.owner)._$_findCachedViewById(R.id.tvLang));
                return;
            // A kind outside 0 to 5 is accepted by the constructor and fails only when the first
            // value arrives, with a NullPointerException from throw null.
            default:
                throw null;
            }
    }
}
