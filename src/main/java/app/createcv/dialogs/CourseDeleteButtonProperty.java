package app.createcv.dialogs;

import unnamed.CourseItemViewHolder;

/**
 * Property handle for CourseItemViewHolder's btnDelete ImageView, so a delete handler can be
 * attached to it.
 */
public final class CourseDeleteButtonProperty extends q.n.b.m_2 {
    public static final q.q.e PROPERTY = new CourseDeleteButtonProperty();

    public CourseDeleteButtonProperty() {
        super(CourseItemViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CourseItemViewHolder) obj).deleteButton;
    }
}
