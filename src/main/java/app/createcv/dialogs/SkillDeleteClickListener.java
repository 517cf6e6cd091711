package app.createcv.dialogs;

import android.content.DialogInterface;

import app.createcv.ContextExtensionsKt;
import app.createcv.DeleteSkillCoroutine;
import app.resume.model.Skill;
import com.cylazo.UI.createcvscreen.CreateCvViewModel;
import com.cylazo.UI.createcvscreen.fragments.SkillsFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * OK action for deleting the skill at the adapter position captured when the dialog was built.
 */
public final class SkillDeleteClickListener implements DialogInterface.OnClickListener {
    public final SkillsFragment fragment;
    public final int position;

    public SkillDeleteClickListener(SkillsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SkillsFragment skillsFragment = this.fragment;
        CreateCvViewModel viewModel = skillsFragment.getViewModel();
        // The skill is read by position before the launch and before the call on skillItems, so
        // the coroutine gets the item that was confirmed.
        Skill skill = this.fragment.getViewModel().skillItems.get(this.position);

        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(skill, "skill");
        // The deletion runs through DeleteSkillCoroutine. The matching row is then dropped from
        // skillItems at the same position.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteSkillCoroutine(viewModel, skill));
        this.fragment.getViewModel().skillItems.removeAt(this.position);
    }
}
