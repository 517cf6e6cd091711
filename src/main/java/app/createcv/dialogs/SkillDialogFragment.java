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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_add_skill, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ((Button) view.findViewById(R.id.btnSaveThisSkill)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String skillName = ViewUtils.getTextString((EditText) SkillDialogFragment.this.getCachedView(R.id.input_skill), "input_skill");
                // Only an exact empty string is rejected; whitespace-only text is accepted as a
                // skill.
                boolean isEmpty = skillName.length() == 0;
                if (isEmpty) {
                    EditText skillInput = (EditText) SkillDialogFragment.this.getCachedView(R.id.input_skill);
                    Intrinsics.checkNotNullExpressionValue(skillInput, "input_skill");
                    skillInput.setError("Enter Skill");
                    return;
                }
                // The listener is called before dismiss, and neither runs when the input is empty.
                SkillDialogFragment.this.skillListener.onSkillAdded(new Skill(skillName));
                SkillDialogFragment.this.dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so views found earlier are not returned for a newly inflated layout.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public HashMap viewCache;

    // Looks up a view by id in the fragment's root view and caches it
    public View getCachedView(int id) {
        if(viewCache == null)
            viewCache = new HashMap<>();
        View view = (View) viewCache.get(id);
        View result = view;
        // A null entry acts like a missing key, so an id absent from the layout is searched again
        // on every call.
        if(view == null) {
            // When getView() is null, nothing is cached and null comes back.
            result = getView();
            if(result != null){
                result = result.findViewById(id);
                viewCache.put(id, result);
            }
        }
        return result;
    }

}
