package app.createcv.dialogs;

import app.resume.model.Skill;

/**
 * Three-argument binder taking holder, position and skill; it writes skillName into titleView.
 */
public final class ItemTextBinder extends q.n.b.k_2 implements q.n.a.q_2
{
    public ItemTextBinder() {
        super(3);
    }

    @Override
    public Object e(Object p1, Object p2, Object p3) {
        SkillViewHolder $receiver = (SkillViewHolder)p1;
        ((Number)p2).intValue();
        Skill item = (Skill)p3;
        q.n.b.j_2.e($receiver, "$receiver");
        q.n.b.j_2.e(item, "item");
        $receiver.titleView.setText(item.skillName);
        return q.j_2.a;
    }

    public static final ItemTextBinder INSTANCE = new ItemTextBinder();
}
