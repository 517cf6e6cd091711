package app.createcv.dialogs;

import app.resume.model.Hobby;

/**
 * Writes a Hobby's name into its HobbyViewHolder. The position argument plays no part in binding.
 */
public final class HobbyBinder extends q.n.b.k_2 implements q.n.a.q_2 {
    public static final HobbyBinder INSTANCE = new HobbyBinder();

    public HobbyBinder() {
        super(3);
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        HobbyViewHolder hobbyViewHolder = (HobbyViewHolder) obj;
        ((Number) obj2).intValue();
        Hobby hobby = (Hobby) obj3;
        q.n.b.j_2.e(hobbyViewHolder, "$receiver");
        q.n.b.j_2.e(hobby, "item");
        hobbyViewHolder.hobbyText.setText(hobby.hobbyName);
        return q.j_2.a;
    }
}
