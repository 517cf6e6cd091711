package app.createcv.dialogs;

import unnamed.ExperienceItemViewHolder;

public final class ExperienceListAction extends q.n.b.k_2 implements q.n.a.l_2 {
    public final ExperienceListHost owner;

    @Override
    public Object g(Object obj) {
        d.b.a.a adapterBuilder = (d.b.a.a) obj;
        q.n.b.j_2.e(adapterBuilder, "$receiver");
        adapterBuilder.b(ViewHolderFactory.INSTANCE, ExperienceItemBinder.INSTANCE);
        adapterBuilder.a(new ExperienceEditAction(this));
        q.q.e prop = ExperienceDeleteButtonProperty.PROPERTY;
        ExperienceDeleteAction handler = new ExperienceDeleteAction(this);
        k.y.f.y(adapterBuilder).d_4.add(new d.b.a.f.c.a(ExperienceItemViewHolder.class, prop, handler));
        return q.j_2.a;
    }

    public ExperienceListAction(ExperienceListHost host) {
        super(1);
        this.owner = host;
    }
}
