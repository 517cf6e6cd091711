package app.createcv.dialogs;

import app.pdf.TemplateRegistry;
import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes MainFragment's list. A non-empty list fills languageItems and the shared
 * TemplateRegistry.languages and turns the preview on. An empty list only turns the preview off.
 */
public final class MainListObserver implements Observer {
    public final MainFragment fragment;

    public MainListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list2 = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list2, "it");
        if (!list2.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            int i = MainFragment.defaultIndex;
            mainFragment.getViewModel().languageItems.set(list2);
            this.fragment.getViewModel().hasLanguages.setValue(Boolean.TRUE);
            TemplateRegistry.Companion companion = TemplateRegistry.Companion;
            List list3 = TemplateRegistry.languages;
            // Clearing first makes languages hold exactly this list, not the previous entries plus
            // these.
            list3.clear();
            list3.addAll(list2);
            return;
        }
        MainFragment mainFragment2 = this.fragment;
        int i2 = MainFragment.defaultIndex;
        mainFragment2.getViewModel().hasLanguages.setValue(Boolean.FALSE);
    }
}
