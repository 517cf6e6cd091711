package app.createcv.dialogs;

import android.content.DialogInterface;

import app.createcv.ContextExtensionsKt;
import app.createcv.DeleteHobbyCoroutine;
import app.resume.model.Hobby;
import com.cylazo.UI.createcvscreen.CreateCvViewModel;
import com.cylazo.UI.createcvscreen.fragments.HobbiesFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * OK handler for the hobby delete dialog. It is bound to the fragment and the row position.
 */
public final class HobbyDeleteListener implements DialogInterface.OnClickListener {
    public final HobbiesFragment fragment;
    public final int position;

    public HobbyDeleteListener(HobbiesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HobbiesFragment hobbiesFragment = this.fragment;
        CreateCvViewModel viewModel = hobbiesFragment.getViewModel();
        // The hobby is fetched first. Once the entry is dropped from hobbyItems, this position
        // refers to another hobby or to none.
        Hobby hobby = this.fragment.getViewModel().hobbyItems.get(this.position);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(hobby, "hobby");
        // delete the entry in the background, then drop it from the list
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteHobbyCoroutine(viewModel, hobby));
        // The list update happens right away, not after the background delete finishes.
        this.fragment.getViewModel().hobbyItems.removeAt(this.position);
    }
}
