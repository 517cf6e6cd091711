package app.createcv.dialogs;

import app.pdf.TemplateRegistry;
import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes MainFragment's list. A non-empty list fills languageItems and the shared
 * TemplateRegistry.languages and sets hasLanguages to TRUE. An empty list only sets it to FALSE.
 */
public final class LanguagesListObserver implements Observer {
    public final MainFragment fragment;

    public LanguagesListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            mainFragment.getViewModel().languageItems.set(list);
            this.fragment.getViewModel().hasLanguages.setValue(Boolean.TRUE);
            List languages = TemplateRegistry.languages;
            // Clearing first makes languages hold exactly this list, not the previous entries plus
            // these.
            languages.clear();
            languages.addAll(list);
            return;
        }
        MainFragment mainFragment = this.fragment;
        mainFragment.getViewModel().hasLanguages.setValue(Boolean.FALSE);
    }
}
