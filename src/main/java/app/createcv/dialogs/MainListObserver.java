package app.createcv.dialogs;

import app.pdf.TemplateRegistry;
import com.cylazo.UI.createcvscreen.fragments.MainFragment;

import java.util.List;

/**
 * Observes MainFragment's list. A non-empty list fills layoutItems and the shared
 * TemplateRegistry.colors and turns the preview on. An empty list only turns the preview off.
 */
public final class MainListObserver<T> implements k.q.r_2 {
    public final MainFragment fragment;

    public MainListObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void a(Object obj) {
        List list2 = (List) obj;
        q.n.b.j_2.d(list2, "it");
        if (!list2.isEmpty()) {
            MainFragment mainFragment = this.fragment;
            int i = MainFragment.defaultIndex;
            k.y.f.A(mainFragment.getViewModel().layoutItems, list2, null, null, 6, null);
            this.fragment.getViewModel().previewState.i(Boolean.TRUE);
            TemplateRegistry.Companion companion = TemplateRegistry.Companion;
            List list3 = TemplateRegistry.colors;
            // Clearing first makes colors hold exactly this list, not the previous entries plus
            // these.
            list3.clear();
            list3.addAll(list2);
            return;
        }
        MainFragment mainFragment2 = this.fragment;
        int i2 = MainFragment.defaultIndex;
        mainFragment2.getViewModel().previewState.i(Boolean.FALSE);
    }
}
