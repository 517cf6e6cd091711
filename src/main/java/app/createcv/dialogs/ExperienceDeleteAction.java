package app.createcv.dialogs;

import android.widget.ImageView;

import androidx.appcompat.app.AlertController;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment;

public final class ExperienceDeleteAction extends q.n.b.k_2 implements q.n.a.q_2 {
    public final ExperienceListAction owner;

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        d.b.a.g.c source = (d.b.a.g.c) obj;
        int intValue = ((Number) obj2).intValue();
        ImageView imageView = (ImageView) obj3;
        q.n.b.j_2.e(source, "$receiver");
        ExperiencesFragment experiencesFragment = this.owner.owner.this$0;
        int i = ExperiencesFragment.DEFAULT_POSITION;
        k.b.c.g_2.a aVar = new k.b.c.g_2.a(experiencesFragment.s0(), R.style.DeleteAlertDialogStyle);
        AlertController.b bVar = aVar.a;
        bVar.d = "Delete Confirmation";
        bVar.f = "Do you want to delete this?";
        // The position is captured now. The experience is read and removed only when OK is
        // clicked, so the index must still point at the same row then.
        ExperienceDeleteClickListener experienceDeleteClickListener = new ExperienceDeleteClickListener(experiencesFragment, intValue);
        bVar.g = "OK";
        bVar.h = experienceDeleteClickListener;
        ExperienceCancelClickListener experienceCancelClickListener = ExperienceCancelClickListener.INSTANCE;
        bVar.i = "Cancel";
        bVar.j = experienceCancelClickListener;
        aVar.c();
        return q.j_2.a;
    }

    public ExperienceDeleteAction(ExperienceListAction experienceListAction) {
        super(3);
        this.owner = experienceListAction;
    }
}
