package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

import app.pdf.TemplateRegistry;

/**
 * A non-empty list fills themeItems and TemplateRegistry.layouts and sets validState to TRUE. An
 * empty list sets FALSE and leaves both untouched.
 */
public final class CoursesListObserver<T> implements k.q.r_2 {
    public final MainFragment fragment;

    public CoursesListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void a(Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            int staticFlag = MainFragment.STATIC_FLAG;
            k.y.f.A(mainFragment.getViewModel().themeItems, list, null, null, 6, null);
            this.fragment.getViewModel().validState.i(Boolean.TRUE);
            TemplateRegistry.TemplateRegistryCompanion companion = TemplateRegistry.companion;
            List list2 = TemplateRegistry.layouts;
            // The shared list is cleared and refilled in place, so existing holders of the list
            // see the update.
            list2.clear();
            list2.addAll(list);
            return;
        }
        int staticFlag = MainFragment.STATIC_FLAG;
        this.fragment.getViewModel().validState.i(Boolean.FALSE);
    }
}
