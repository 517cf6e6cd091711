package app.createcv.dialogs;

/**
 * Property reference to EducationViewHolder.btnDelete. It names the view that receives the delete
 * click handler.
 */
public final class EducationDeleteProperty extends q.n.b.m_2 {
    public static final q.q.e INSTANCE = new EducationDeleteProperty();

    public EducationDeleteProperty() {
        super(EducationViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((EducationViewHolder) obj).btnDelete;
    }
}
