package app.createcv.dialogs;

import android.view.View;

/**
 * Creates a HobbyViewHolder from an inflated row view. It holds no state, so the single INSTANCE
 * can be shared.
 */
public final class HobbyViewHolderFactory2 extends q.n.b.i implements q.n.a.l_2 {
    public static final HobbyViewHolderFactory2 INSTANCE = new HobbyViewHolderFactory2();

    public HobbyViewHolderFactory2() {
        super(1, HobbyViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object g(Object obj) {
        View view = (View) obj;
        q.n.b.j_2.e(view, "p1");
        return new HobbyViewHolder(view);
    }
}
