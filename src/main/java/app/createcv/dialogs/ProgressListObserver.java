package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;

/**
 * A non-empty list fills templateItems and TemplateRegistry.templates, then errorEvents gets TRUE.
 * An empty list only posts FALSE and leaves both lists unchanged.
 */
public final class ProgressListObserver<T> implements k.q.r_2 {
    public final MainFragment fragment;

    public ProgressListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void a(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            int staticFlag = MainFragment.STATIC_FLAG;
            k.y.f.A(mainFragment.getViewModel().templateItems, list, null, null, 6, null);
            TemplateRegistry.TemplateRegistryCompanion companion = TemplateRegistry.companion;
            List list2 = TemplateRegistry.templates;
            // The shared list is cleared and refilled in place, so code already holding it sees
            // the new contents.
            list2.clear();
            list2.addAll(list);
            this.fragment.getViewModel().errorEvents.i(Boolean.TRUE);
            return;
        }
        int staticFlag = MainFragment.STATIC_FLAG;
        this.fragment.getViewModel().errorEvents.i(Boolean.FALSE);
    }
}
