package app.createcv.dialogs;

/**
 * Configures the hobby list adapter. It sets the row factory and binder plus a confirm-then-delete
 * handler on each row's delete button. Rows get no click handler.
 */
public final class HobbyAdapterConfig extends q.n.b.k_2 implements q.n.a.l_2 {
    public final HobbyHost owner;

    public HobbyAdapterConfig(HobbyHost hobbyHost) {
        super(1);
        this.owner = hobbyHost;
    }

    @Override
    public Object g(Object obj) {
        d.b.a.a adapterBuilder = (d.b.a.a) obj;
        q.n.b.j_2.e(adapterBuilder, "$receiver");
        adapterBuilder.b(HobbyViewHolderFactory2.INSTANCE, HobbyBinder.INSTANCE);
        q.q.e property = HobbyDeleteProperty.INSTANCE;
        HobbyDeleteDialog deleteDialog = new HobbyDeleteDialog(this);
        k.y.f.y(adapterBuilder).d_4.add(new d.b.a.f.c.a(HobbyViewHolder.class, property, deleteDialog));
        return q.j_2.a;
    }
}
