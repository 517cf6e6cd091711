package app.createcv.dialogs;

import android.widget.ImageView;

import androidx.appcompat.app.AlertController;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.EducationFragment;

/**
 * Handles a tap on an education row's delete icon by asking for confirmation before anything is
 * removed.
 */
public final class EducationDeleteDialog extends q.n.b.k_2 implements q.n.a.q_2 {
    public final EducationAdapterConfig owner;

    public EducationDeleteDialog(EducationAdapterConfig educationAdapterConfig) {
        super(3);
        this.owner = educationAdapterConfig;
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        d.b.a.g.c receiver = (d.b.a.g.c) obj;
        int i = ((Number) obj2).intValue();
        ImageView imageView = (ImageView) obj3;
        q.n.b.j_2.e(receiver, "$receiver");
        q.n.b.j_2.e(imageView, "item");
        EducationFragment educationFragment = this.owner.owner.owner;
        int defaultIndex = EducationFragment.defaultIndex;
        k.b.c.g_2.a builder = new k.b.c.g_2.a(educationFragment.s0(), R.style.DeleteAlertDialogStyle);
        AlertController.b params = builder.a;
        params.d = "Delete Confirmation";
        params.f = "Do you want to delete this?";
        // The row position is captured now. OK deletes whatever sits at this index in fontItems
        // when it is pressed.
        EducationDeleteListener educationDeleteListener = new EducationDeleteListener(educationFragment, i);
        params.g = "OK";
        params.h = educationDeleteListener;
        NoOpDialogListener2 noOpDialogListener2 = NoOpDialogListener2.INSTANCE;
        params.i = "Cancel";
        // Cancel uses a listener that does nothing, since the dialog button already closes the
        // dialog.
        params.j = noOpDialogListener2;
        builder.c();
        return q.j_2.a;
    }
}
