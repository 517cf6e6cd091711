package app.createcv.dialogs;

/**
 * Sets up the course rows: a view holder factory, an item binder, and a delete-button click that
 * opens the confirmation dialog.
 */
public final class CoursesModuleConfig extends q.n.b.k_2 implements q.n.a.l_2 {
    public final CoursesListSetup owner;

    public CoursesModuleConfig(CoursesListSetup setup) {
        super(1);
        this.owner = setup;
    }

    @Override
    public Object g(Object receiver) {
        d.b.a.a definition = (d.b.a.a) receiver;
        definition.b(CourseViewHolderFactory.INSTANCE, CourseItemBinder.INSTANCE);
        q.q.e deleteButton = CourseDeleteButtonProperty.PROPERTY;
        // Passing this gives the dialog action its route back to CoursesFragment, through
        // owner.owner.
        CourseDeleteDialogAction courseDeleteDialogAction = new CourseDeleteDialogAction(this);
        // Registers the click handler for the delete button of each course row
        k.y.f.y(definition).d_4.add(new d.b.a.f.c.a(unnamed.CourseItemViewHolder.class, deleteButton, courseDeleteDialogAction));
        return q.j_2.a;
    }
}
