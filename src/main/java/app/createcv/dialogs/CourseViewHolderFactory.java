package app.createcv.dialogs;

import android.view.View;

import unnamed.CourseItemViewHolder;

/**
 * Builds a CourseItemViewHolder for each row view. The builder pairs it with a binder.
 */
public final class CourseViewHolderFactory extends q.n.b.i implements q.n.a.l_2 {
    public static final CourseViewHolderFactory INSTANCE = new CourseViewHolderFactory();

    public CourseViewHolderFactory() {
        super(1, CourseItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object g(Object obj) {
        View view = (View) obj;
        q.n.b.j_2.e(view, "p1");
        return new CourseItemViewHolder(view);
    }
}
