package app.createcv.dialogs;

import android.view.View;

import unnamed.ExperienceItemViewHolder;

/**
 * Constructor reference that turns a View into an ExperienceItemViewHolder.
 */
public final class ViewHolderFactory extends q.n.b.i implements q.n.a.l_2
{
    public ViewHolderFactory() {
        super(1, ExperienceItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object g(Object p1) {
        View p12 = (View)p1;
        q.n.b.j_2.e(p12, "p1");
        return new ExperienceItemViewHolder(p12);
    }

    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();
}
