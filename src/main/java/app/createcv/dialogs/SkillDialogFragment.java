package app.createcv.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.resume.model.Skill;
import app.ui.util.ViewUtils;

import com.cylazo.R;

import java.util.HashMap;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that collects one skill name. Its only button validates the text and, if it is non-empty,
 * reports a Skill to skillListener.
 */
public final class SkillDialogFragment extends DialogFragment {
    public final SkillDialogListener skillListener;

    public SkillDialogFragment(SkillDialogListener skillDialogListener) {
        Intrinsics.checkNotNullParameter(skillDialogListener, "skillDialogListener");
        this.skillListener = skillDialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_add_skill, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        ((Button) inflate.findViewById(R.id.btnSaveThisSkill)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String textString = ViewUtils.getTextString((EditText) SkillDialogFragment.this.findViewCached(R.id.input_skill), "input_skill");
                // Only an exact empty string is rejected; whitespace-only text is accepted as a
                // skill.
                boolean isEmpty = textString.length() == 0;
                if (isEmpty) {
                    EditText editText = (EditText) SkillDialogFragment.this.findViewCached(R.id.input_skill);
                    Intrinsics.checkNotNullExpressionValue(editText, "input_skill");
                    editText.setError("Enter Skill");
                    return;
                }
                // The listener is called before dismiss, and neither runs when the input is empty.
                SkillDialogFragment.this.skillListener.onSkillAdded(new Skill(textString));
                SkillDialogFragment.this.dismiss();
            }
        });
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so views found earlier are not returned for a newly inflated layout.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public HashMap cachedViews;

    // Looks up a view by id in the fragment's root view and caches it
    public View findViewCached(int param) {
        if(cachedViews == null)
            cachedViews = new HashMap<>();
        View view = (View) cachedViews.get(param);
        View view2 = view;
        // A null entry acts like a missing key, so an id absent from the layout is searched again
        // on every call.
        if(view == null) {
            // When getView() is null, nothing is cached and null comes back.
            view2 = getView();
            if(view2 != null){
                view2 = view2.findViewById(param);
                cachedViews.put(param, view2);
            }
        }
        return view2;
    }

}
