package app.createcv.dialogs;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property reference to SkillViewHolder.btnDelete; get() casts its argument, so it must be a
 * SkillViewHolder.
 */
public final class BtnDeletePropertyReference extends PropertyReference1Impl
{
    public static final KProperty1 INSTANCE = new BtnDeletePropertyReference();

    @Override
    public Object get(Object obj) {
        return ((SkillViewHolder)obj).deleteButton;
    }

    public BtnDeletePropertyReference() {
        super(SkillViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }
}
