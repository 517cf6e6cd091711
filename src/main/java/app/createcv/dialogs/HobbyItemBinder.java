package app.createcv.dialogs;

import app.items.LanguageItemViewHolder;
import app.resume.model.Language;

public final class HobbyItemBinder extends q.n.b.k_2 implements q.n.a.q_2 {
    public static final HobbyItemBinder INSTANCE = new HobbyItemBinder();

    public HobbyItemBinder() {
        super(3);
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        LanguageItemViewHolder viewHolder = (LanguageItemViewHolder) obj;
        ((Number) obj2).intValue();
        Language language = (Language) obj3;
        q.n.b.j_2.e(viewHolder, "$receiver");
        q.n.b.j_2.e(language, "item");
        viewHolder.title.setText(language.languageName);
        return q.j_2.a;
    }
}
