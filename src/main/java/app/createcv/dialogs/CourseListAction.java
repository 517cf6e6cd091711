package app.createcv.dialogs;

public final class CourseListAction extends q.n.b.k_2 implements q.n.a.l_2 {
    public final LanguageListHost owner;

    /**
     * Passes the course factory and binder to the builder, then adds an entry tying
     * CourseListViewHolder's delete button property to a CourseListDeleteAction.
     */
    @Override
    public Object g(Object obj) {
        d.b.a.a adapterBuilder = (d.b.a.a) obj;
        q.n.b.j_2.e(adapterBuilder, "$receiver");
        adapterBuilder.b(CourseListViewHolderFactory.INSTANCE, CourseListItemBinder.INSTANCE);
        q.q.e prop = CourseListDeleteButtonProperty.PROPERTY;
        CourseListDeleteAction handler = new CourseListDeleteAction(this);
        k.y.f.y(adapterBuilder).d_4.add(new d.b.a.f.c.a(CourseListViewHolder.class, prop, handler));
        return q.j_2.a;
    }

    public CourseListAction(LanguageListHost host) {
        super(1);
        this.owner = host;
    }
}
