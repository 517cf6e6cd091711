package app.createcv.dialogs;

/**
 * Property reference to HobbyViewHolder.btnDelete, the view that receives the delete handler.
 */
public final class HobbyDeleteProperty extends q.n.b.m_2 {
    public static final q.q.e INSTANCE = new HobbyDeleteProperty();

    public HobbyDeleteProperty() {
        super(HobbyViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((HobbyViewHolder) obj).btnDelete;
    }
}
