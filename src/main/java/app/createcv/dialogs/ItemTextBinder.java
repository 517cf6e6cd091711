package app.createcv.dialogs;

import app.resume.model.Skill;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument binder taking holder, position and skill; it writes skillName into titleView.
 */
public final class ItemTextBinder extends Lambda implements Function3
{
    public ItemTextBinder() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        SkillViewHolder $receiver = (SkillViewHolder)p1;
        ((Number)p2).intValue();
        Skill item = (Skill)p3;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(item, "item");
        $receiver.titleView.setText(item.skillName);
        return Unit.INSTANCE;
    }

    public static final ItemTextBinder INSTANCE = new ItemTextBinder();
}
