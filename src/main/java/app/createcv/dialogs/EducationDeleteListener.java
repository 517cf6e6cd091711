/*
 * Runs when OK is pressed in the education delete dialog. It looks up the Education at the
 * captured position and starts deleting it in the view model's scope on the IO dispatcher. It then
 * removes the entry from educationItems on the calling thread.
 */
package app.createcv.dialogs;

import android.content.DialogInterface;

import app.createcv.ContextExtensionsKt;
import app.createcv.DeleteEducationCoroutine;
import app.resume.model.Education;
import com.cylazo.UI.createcvscreen.CreateCvViewModel;
import com.cylazo.UI.createcvscreen.fragments.EducationFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EducationDeleteListener implements DialogInterface.OnClickListener {
    public final EducationFragment fragment;
    public final int position;

    public EducationDeleteListener(EducationFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EducationFragment educationFragment = this.fragment;
        CreateCvViewModel viewModel = educationFragment.getViewModel();
        // The item is read before removeAt, because after the removal this index points at the
        // next entry or past the end.
        Education education = this.fragment.getViewModel().educationItems.get(this.position);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(education, "education");
        // delete the entry in the background, then drop it from the list
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteEducationCoroutine(viewModel, education));
        // launch returns at once, so this removal runs without waiting for the background deletion
        // to finish.
        this.fragment.getViewModel().educationItems.removeAt(this.position);
    }
}
