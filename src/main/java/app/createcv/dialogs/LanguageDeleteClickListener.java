package app.createcv.dialogs;

import android.content.DialogInterface;

import app.createcv.ContextExtensionsKt;
import app.createcv.DeleteLanguageCoroutine;
import app.resume.model.Language;
import com.cylazo.UI.createcvscreen.CreateCvViewModel;
import com.cylazo.UI.createcvscreen.fragments.LanguageFragment;

import java.util.Objects;

/**
 * OK action for deleting the language at the adapter position captured when the dialog was built.
 */
public final class LanguageDeleteClickListener implements DialogInterface.OnClickListener {
    public final LanguageFragment fragment;
    public final int position;

    public LanguageDeleteClickListener(LanguageFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LanguageFragment languageFragment = this.fragment;
        int i2 = LanguageFragment.DEFAULT_POSITION;
        CreateCvViewModel viewModel = languageFragment.getViewModel();
        // Languages live in layoutItems. The item is read before the launch and before the same
        // list is changed at this position.
        Language language = this.fragment.getViewModel().layoutItems.get(this.position);

        Objects.requireNonNull(viewModel);
        q.n.b.j_2.e(language, "language");
        ContextExtensionsKt.launchCoroutine(k.i.b.f.E(viewModel), g.a.b0.b_3, null, new DeleteLanguageCoroutine(viewModel, language, null), 2, null);
        this.fragment.getViewModel().layoutItems.e(this.position);
    }
}
