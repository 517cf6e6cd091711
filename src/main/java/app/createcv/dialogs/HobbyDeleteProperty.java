/*
 * Lets the hobby adapter find each holder's delete button. get casts the holder and returns
 * deleteButton, while the name and signature it reports are btnDelete and getBtnDelete.
 */
package app.createcv.dialogs;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Property reference to HobbyViewHolder.deleteButton, the view that receives the delete handler.
 */
public final class HobbyDeleteProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new HobbyDeleteProperty();

    public HobbyDeleteProperty() {
        super(HobbyViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((HobbyViewHolder) obj).deleteButton;
    }
}
