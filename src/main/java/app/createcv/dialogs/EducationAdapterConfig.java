package app.createcv.dialogs;

/**
 * Configures the education list adapter. It sets the row factory and binder, a row click that
 * opens editing, and a confirm-then-delete handler on each row's delete button.
 */
public final class EducationAdapterConfig extends q.n.b.k_2 implements q.n.a.l_2 {
    public final EducationHost owner;

    public EducationAdapterConfig(EducationHost educationHost) {
        super(1);
        this.owner = educationHost;
    }

    @Override
    public Object g(Object obj) {
        d.b.a.a adapterBuilder = (d.b.a.a) obj;
        q.n.b.j_2.e(adapterBuilder, "$receiver");
        adapterBuilder.b(ViewHolderFactory2.INSTANCE, EducationBinder.INSTANCE);
        adapterBuilder.a(new EducationItemClick(this));
        q.q.e property = EducationDeleteProperty.INSTANCE;
        EducationDeleteDialog deleteDialog = new EducationDeleteDialog(this);
        k.y.f.y(adapterBuilder).d_4.add(new d.b.a.f.c.a(EducationViewHolder.class, property, deleteDialog));
        return q.j_2.a;
    }
}
