package app.createcv.dialogs;

import android.view.View;

import app.items.LanguageItemViewHolder;

/**
 * Builds a LanguageItemViewHolder for each row view; LanguageListAction pairs it with
 * HobbyItemBinder.
 */
public final class HobbyViewHolderFactory extends q.n.b.i implements q.n.a.l_2 {
    public static final HobbyViewHolderFactory INSTANCE = new HobbyViewHolderFactory();

    public HobbyViewHolderFactory() {
        super(1, LanguageItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object g(Object obj) {
        View view = (View) obj;
        q.n.b.j_2.e(view, "p1");
        return new LanguageItemViewHolder(view);
    }
}
