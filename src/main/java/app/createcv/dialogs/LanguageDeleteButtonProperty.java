/*
 * Property reference naming btnDelete on LanguageItemViewHolder. LanguageListAction passes
 * PROPERTY to ChildClickData, and get returns the holder's deleteButton ImageView.
 */
package app.createcv.dialogs;

import app.items.LanguageItemViewHolder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class LanguageDeleteButtonProperty extends PropertyReference1Impl {
    public static final KProperty1 PROPERTY = new LanguageDeleteButtonProperty();

    public LanguageDeleteButtonProperty() {
        super(LanguageItemViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((LanguageItemViewHolder) obj).deleteButton;
    }
}
