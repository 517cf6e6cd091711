package app.createcv.dialogs;

import app.items.LanguageItemViewHolder;

public final class LanguageListAction extends q.n.b.k_2 implements q.n.a.l_2 {
    public final LanguageListHost owner;

    @Override
    public Object g(Object obj) {
        d.b.a.a adapterBuilder = (d.b.a.a) obj;
        q.n.b.j_2.e(adapterBuilder, "$receiver");
        adapterBuilder.b(HobbyViewHolderFactory.INSTANCE, HobbyItemBinder.INSTANCE);
        q.q.e prop = HobbyDeleteButtonProperty.PROPERTY;
        LanguageDeleteAction handler = new LanguageDeleteAction(this);
        k.y.f.y(adapterBuilder).d_4.add(new d.b.a.f.c.a(LanguageItemViewHolder.class, prop, handler));
        return q.j_2.a;
    }

    public LanguageListAction(LanguageListHost host) {
        super(1);
        this.owner = host;
    }
}
