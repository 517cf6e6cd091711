package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;

/**
 * A non-empty list fills fontItems and TemplateRegistry.fonts and sets loadingState to TRUE. An
 * empty list sets FALSE and keeps both lists as they were.
 */
public final class ItemsListObserver<T> implements k.q.r_2 {
    public final MainFragment fragment;

    public ItemsListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void a(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            int staticFlag = MainFragment.STATIC_FLAG;
            k.y.f.A(mainFragment.getViewModel().fontItems, list, null, null, 6, null);
            // Here the flag is set before TemplateRegistry.fonts is refilled, so a synchronous
            // reader of fonts still sees the old contents.
            this.fragment.getViewModel().loadingState.i(Boolean.TRUE);
            TemplateRegistry.TemplateRegistryCompanion companion = TemplateRegistry.companion;
            List list2 = TemplateRegistry.fonts;
            list2.clear();
            list2.addAll(list);
            return;
        }
        int staticFlag = MainFragment.STATIC_FLAG;
        this.fragment.getViewModel().loadingState.i(Boolean.FALSE);
    }
}
