/*
 * Runs when OK is pressed in the language delete confirmation. It takes the Language at the stored
 * position from the view model's languageItems and starts a DeleteLanguageCoroutine for it on the
 * IO dispatcher in the view model's scope. It then removes that row from languageItems.
 */
package app.createcv.dialogs;

import android.content.DialogInterface;

import app.createcv.ContextExtensionsKt;
import app.createcv.DeleteLanguageCoroutine;
import app.resume.model.Language;
import com.cylazo.UI.createcvscreen.CreateCvViewModel;
import com.cylazo.UI.createcvscreen.fragments.LanguageFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LanguageDeleteClickListener implements DialogInterface.OnClickListener {
    public final LanguageFragment fragment;
    public final int position;

    public LanguageDeleteClickListener(LanguageFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LanguageFragment languageFragment = this.fragment;
        CreateCvViewModel viewModel = languageFragment.getViewModel();
        // Languages live in languageItems. The item is read before the launch and before the same
        // list is changed at this position.
        Language language = this.fragment.getViewModel().languageItems.get(this.position);

        // Checks the view model captured before the lookup, which is the one used for the launch.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(language, "language");
        // launch returns at once, so removeAt runs right away without waiting for the coroutine to
        // finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteLanguageCoroutine(viewModel, language));
        this.fragment.getViewModel().languageItems.removeAt(this.position);
    }
}
