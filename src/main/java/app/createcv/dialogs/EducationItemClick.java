package app.createcv.dialogs;

import android.content.Intent;

import app.pdf.AppState;
import com.cylazo.Activities.UpdateEducation;
import com.cylazo.UI.createcvscreen.fragments.EducationFragment;

/**
 * Row-click handler. It stores the clicked Education in AppState.education, then opens the
 * UpdateEducation screen.
 */
public final class EducationItemClick extends q.n.b.k_2 implements q.n.a.p_2 {
    public final EducationAdapterConfig owner;

    public EducationItemClick(EducationAdapterConfig educationAdapterConfig) {
        super(2);
        this.owner = educationAdapterConfig;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        d.b.a.g.c receiver = (d.b.a.g.c) obj;
        int i = ((Number) obj2).intValue();
        q.n.b.j_2.e(receiver, "$receiver");
        EducationFragment educationFragment = this.owner.owner.owner;
        int defaultIndex = EducationFragment.defaultIndex;
        // The position indexes fontItems, so it must match the list the adapter shows. The item is
        // set before the activity is started.
        AppState.education = educationFragment.getViewModel().fontItems.get(i);
        Intent intent = new Intent(this.owner.owner.owner.s0(), UpdateEducation.class);
        this.owner.owner.owner.C0(intent);
        return q.j_2.a;
    }
}
