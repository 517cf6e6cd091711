package app.createcv.dialogs;

import android.widget.ImageView;

import androidx.appcompat.app.AlertController;

import app.data.stream.Source;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.SkillsFragment;

/**
 * Three-argument action taking receiver, position and delete button; it only opens a confirmation
 * dialog.
 */
public final class SkillDeleteAction extends q.n.b.k_2 implements q.n.a.q_2
{
    public SkillDeleteAction(CourseListAction $super) {
        super(3);
        this.owner = $super;
    }

    // Asks for confirmation before deleting the item at the given position
    @Override
    public Object e(Object p1, Object p2, Object p3) {
        Source $receiver = (Source)p1;
        int position = ((Number)p2).intValue();
        ImageView view = (ImageView)p3;
        q.n.b.j_2.e($receiver, "$receiver");
        q.n.b.j_2.e(view, "view");
        final SkillsFragment fragment = owner.owner.fragment;
        final int defaultIndex = SkillsFragment.defaultIndex;
        k.b.c.g_2.a builder = new k.b.c.g_2.a(fragment.s0(), R.style.DeleteAlertDialogStyle);
        AlertController.b params = builder.a;
        params.d = "Delete Confirmation";
        params.f = "Do you want to delete this?";
        // The position is captured when the dialog opens, and the OK listener gets that value, not
        // the row's position when OK is pressed.
        SkillDeleteClickListener skillDeleteClickListener = new SkillDeleteClickListener(fragment, position);
        params.g = "OK";
        params.h = skillDeleteClickListener;
        final SkillDeleteCancelListener cancelListener = SkillDeleteCancelListener.INSTANCE;
        params.i = "Cancel";
        params.j = cancelListener;
        // Only shows the dialog; this method deletes nothing itself.
        builder.c();
        return q.j_2.a;
    }

    public final CourseListAction owner;
}
