package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;

/**
 * A non-empty list fills colorItems and TemplateRegistry.fontSets and sets exportState to TRUE. An
 * empty list sets FALSE and changes neither list.
 */
public final class TemplatesListObserver<T> implements k.q.r_2 {
    public final MainFragment fragment;

    public TemplatesListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void a(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            int staticFlag = MainFragment.STATIC_FLAG;
            k.y.f.A(mainFragment.getViewModel().colorItems, list, null, null, 6, null);
            this.fragment.getViewModel().exportState.i(Boolean.TRUE);
            TemplateRegistry.TemplateRegistryCompanion companion = TemplateRegistry.companion;
            List list2 = TemplateRegistry.fontSets;
            // The shared list is cleared and refilled in place, so references to it see the new
            // contents.
            list2.clear();
            list2.addAll(list);
            return;
        }
        int staticFlag = MainFragment.STATIC_FLAG;
        this.fragment.getViewModel().exportState.i(Boolean.FALSE);
    }
}
