package app.createcv.dialogs;

import android.content.DialogInterface;

import app.createcv.ContextExtensionsKt;
import app.createcv.DeleteExperienceCoroutine;
import app.resume.model.Experience;
import com.cylazo.UI.createcvscreen.CreateCvViewModel;
import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * OK action for deleting the experience at the adapter position captured when the dialog was
 * built.
 */
public final class ExperienceDeleteClickListener implements DialogInterface.OnClickListener {
    public final ExperiencesFragment fragment;
    public final int position;

    public ExperienceDeleteClickListener(ExperiencesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ExperiencesFragment experiencesFragment = this.fragment;
        CreateCvViewModel viewModel = experiencesFragment.getViewModel();
        // The experience is read before the launch and before the call on experienceItems, so the
        // coroutine gets the item that was confirmed.
        Experience experience = this.fragment.getViewModel().experienceItems.get(this.position);

        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(experience, "experience");
        // The deletion runs through DeleteExperienceCoroutine. Reading and dropping the row must
        // both use experienceItems.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteExperienceCoroutine(viewModel, experience));
        this.fragment.getViewModel().experienceItems.removeAt(this.position);
    }
}
