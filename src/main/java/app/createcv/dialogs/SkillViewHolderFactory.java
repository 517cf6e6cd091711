package app.createcv.dialogs;

import android.view.View;

/**
 * Creates a SkillViewHolder from an inflated row view. It holds no state, so INSTANCE is shared.
 */
public final class SkillViewHolderFactory extends q.n.b.i implements q.n.a.l_2 {
    public static final SkillViewHolderFactory INSTANCE = new SkillViewHolderFactory();

    public SkillViewHolderFactory() {
        super(1, SkillViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object g(Object obj) {
        View view = (View) obj;
        q.n.b.j_2.e(view, "p1");
        return new SkillViewHolder(view);
    }
}
