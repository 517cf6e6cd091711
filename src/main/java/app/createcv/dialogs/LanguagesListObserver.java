package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;

/**
 * A non-empty list fills languageItems and TemplateRegistry.themes and sets sectionAddedState to
 * TRUE. An empty list sets FALSE and leaves both lists as they were.
 */
public final class LanguagesListObserver<T> implements k.q.r_2 {
    public final MainFragment fragment;

    public LanguagesListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void a(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            int staticFlag = MainFragment.STATIC_FLAG;
            k.y.f.A(mainFragment.getViewModel().languageItems, list, null, null, 6, null);
            this.fragment.getViewModel().sectionAddedState.i(Boolean.TRUE);
            TemplateRegistry.TemplateRegistryCompanion companion = TemplateRegistry.companion;
            List list2 = TemplateRegistry.themes;
            // The shared list is cleared and refilled in place, so code holding it sees the new
            // entries.
            list2.clear();
            list2.addAll(list);
            return;
        }
        int staticFlag = MainFragment.STATIC_FLAG;
        this.fragment.getViewModel().sectionAddedState.i(Boolean.FALSE);
    }
}
