package app.createcv.dialogs;

/**
 * Property reference to SkillViewHolder.btnDelete; get() casts its argument, so it must be a
 * SkillViewHolder.
 */
public final class BtnDeletePropertyReference extends q.n.b.m_2
{
    public static final q.q.e INSTANCE = new BtnDeletePropertyReference();

    @Override
    public Object get(Object obj) {
        return ((SkillViewHolder)obj).btnDelete;
    }

    public BtnDeletePropertyReference() {
        super(SkillViewHolder.class, "btnDelete", "getBtnDelete()Landroid/widget/ImageView;", 0);
    }
}
