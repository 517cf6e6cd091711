package app.createcv.dialogs;

import androidx.appcompat.app.AlertController;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.CoursesFragment;

/**
 * Handler for a course row's delete button. It only opens a confirmation dialog. The course is
 * removed later, in CourseDeleteListener, once OK is pressed.
 */
public final class CourseDeleteDialogAction extends q.n.b.k_2 implements q.n.a.q_2 {
    public final CoursesModuleConfig owner;

    public CourseDeleteDialogAction(CoursesModuleConfig config) {
        super(3);
        this.owner = config;
    }

    @Override
    public Object e(Object receiver, Object index, Object view) {
        int intValue = ((Number) index).intValue();
        CoursesFragment fragment = this.owner.owner.this$0;
        int staticFlag = CoursesFragment.STATIC_FLAG;
        // Ask for confirmation before the course at this position is removed
        k.b.c.g_2.a builder = new k.b.c.g_2.a(fragment.s0(), R.style.DeleteAlertDialogStyle);
        AlertController.b params = builder.a;
        params.d = "Delete Confirmation";
        params.f = "Do you want to delete this?";
        // The row position is fixed here. OK acts on this index in the view model's lists as they
        // stand at click time.
        CourseDeleteListener deleteListener = new CourseDeleteListener(fragment, intValue);
        params.g = "OK";
        params.h = deleteListener;
        NoOpDialogListener cancelListener = NoOpDialogListener.INSTANCE;
        params.i = "Cancel";
        params.j = cancelListener;
        builder.c();
        return q.j_2.a;
    }
}
