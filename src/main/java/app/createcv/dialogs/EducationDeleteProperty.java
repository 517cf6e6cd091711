package app.createcv.dialogs;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property reference to EducationViewHolder.deleteButton. It names the view that receives the delete
 * click handler.
 */
public final class EducationDeleteProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new EducationDeleteProperty();

    public EducationDeleteProperty() {
        super(EducationViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((EducationViewHolder) obj).deleteButton;
    }
}
