package app.createcv.dialogs;

import unnamed.ExperienceItemViewHolder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property handle for ExperienceItemViewHolder's deleteButton ImageView, so a delete handler can be
 * attached to it.
 */
public final class ExperienceDeleteButtonProperty extends PropertyReference1Impl {
    public static final KProperty1 PROPERTY = new ExperienceDeleteButtonProperty();

    public ExperienceDeleteButtonProperty() {
        super(ExperienceItemViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ExperienceItemViewHolder) obj).deleteButton;
    }
}
