package app.createcv.dialogs;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property reference to SkillViewHolder.btnDelete; get() casts its argument, so it must be a
 * SkillViewHolder (btnDelete is the reflected name of its deleteButton field).
 */
public final class SkillDeleteButtonProperty extends PropertyReference1Impl
{
    public static final KProperty1 PROPERTY = new SkillDeleteButtonProperty();

    @Override
    public Object get(Object obj) {
        return ((SkillViewHolder)obj).deleteButton;
    }

    public SkillDeleteButtonProperty() {
        super(SkillViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }
}
