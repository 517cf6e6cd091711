package app.createcv.dialogs;

import android.widget.ImageView;

import androidx.appcompat.app.AlertController;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.HobbiesFragment;

/**
 * Handles a tap on a hobby row's delete icon by asking for confirmation before the hobby is
 * removed.
 */
public final class HobbyDeleteDialog extends q.n.b.k_2 implements q.n.a.q_2 {
    public final HobbyAdapterConfig owner;

    public HobbyDeleteDialog(HobbyAdapterConfig hobbyAdapterConfig) {
        super(3);
        this.owner = hobbyAdapterConfig;
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        d.b.a.g.c receiver = (d.b.a.g.c) obj;
        int i = ((Number) obj2).intValue();
        ImageView imageView = (ImageView) obj3;
        q.n.b.j_2.e(receiver, "$receiver");
        q.n.b.j_2.e(imageView, "view");
        HobbiesFragment hobbiesFragment = this.owner.owner.owner;
        int defaultIndex = HobbiesFragment.defaultIndex;
        k.b.c.g_2.a builder = new k.b.c.g_2.a(hobbiesFragment.s0(), R.style.DeleteAlertDialogStyle);
        AlertController.b params = builder.a;
        params.d = "Delete Confirmation";
        params.f = "Do you want to delete this?";
        // The row position is captured now. OK deletes whatever sits at this index in sectionItems
        // when it is pressed.
        HobbyDeleteListener hobbyDeleteListener = new HobbyDeleteListener(hobbiesFragment, i);
        params.g = "OK";
        params.h = hobbyDeleteListener;
        NoOpDialogClickListener noOpDialogClickListener = NoOpDialogClickListener.INSTANCE;
        params.i = "Cancel";
        // Cancel does nothing beyond the dialog's own dismissal.
        params.j = noOpDialogClickListener;
        builder.c();
        return q.j_2.a;
    }
}
