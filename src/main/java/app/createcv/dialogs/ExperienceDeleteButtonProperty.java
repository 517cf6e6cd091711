package app.createcv.dialogs;

import unnamed.ExperienceItemViewHolder;

/**
 * Property handle for ExperienceItemViewHolder's btnDelete ImageView, so a delete handler can be
 * attached to it.
 */
public final class ExperienceDeleteButtonProperty extends q.n.b.m_2 {
    public static final q.q.e PROPERTY = new ExperienceDeleteButtonProperty();

    public ExperienceDeleteButtonProperty() {
        super(ExperienceItemViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ExperienceItemViewHolder) obj).deleteButton;
    }
}
