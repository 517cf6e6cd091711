package app.createcv.dialogs;

import unnamed.CourseItemViewHolder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property handle for CourseItemViewHolder's deleteButton ImageView, so a delete handler can be
 * attached to it.
 */
public final class CourseDeleteButtonProperty extends PropertyReference1Impl {
    public static final KProperty1 PROPERTY = new CourseDeleteButtonProperty();

    public CourseDeleteButtonProperty() {
        super(CourseItemViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((CourseItemViewHolder) obj).deleteButton;
    }
}
