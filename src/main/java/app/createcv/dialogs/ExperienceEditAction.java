package app.createcv.dialogs;

import android.content.Intent;

import app.pdf.AppState;
import com.cylazo.Activities.ExperienceUpdate;
import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment;

public final class ExperienceEditAction extends q.n.b.k_2 implements q.n.a.p_2 {
    public final ExperienceListAction owner;

    /**
     * Row click handler. The chosen experience is passed on through the static
     * AppState.selectedTemplate, because the Intent carries no extras.
     */
    @Override
    public Object f(Object obj, Object obj2) {
        d.b.a.g.c source = (d.b.a.g.c) obj;
        int intValue = ((Number) obj2).intValue();
        q.n.b.j_2.e(source, "$receiver");
        ExperiencesFragment experiencesFragment = this.owner.owner.this$0;
        int i = ExperiencesFragment.DEFAULT_POSITION;
        // intValue is the clicked row index and must be within templateItems.
        AppState.selectedTemplate = experiencesFragment.getViewModel().templateItems.get(intValue);
        Intent intent = new Intent(this.owner.owner.this$0.s0(), ExperienceUpdate.class);
        this.owner.owner.this$0.C0(intent);
        return q.j_2.a;
    }

    public ExperienceEditAction(ExperienceListAction experienceListAction) {
        super(2);
        this.owner = experienceListAction;
    }
}
