package app.createcv.dialogs;

import app.items.LanguageItemViewHolder;

/**
 * Property handle for LanguageItemViewHolder's btnDelete ImageView, so a delete handler can be
 * attached to it.
 */
public final class HobbyDeleteButtonProperty extends q.n.b.m_2 {
    public static final q.q.e PROPERTY = new HobbyDeleteButtonProperty();

    public HobbyDeleteButtonProperty() {
        super(LanguageItemViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((LanguageItemViewHolder) obj).deleteButton;
    }
}
