/*
 * Fills a skill row with its text. One stateless INSTANCE is shared by every row it binds.
 */
package app.createcv.dialogs;

import app.resume.model.Skill;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument binder taking holder, position and skill; it writes skillName into titleView.
 */
public final class SkillItemBinder extends Lambda implements Function3
{
    public SkillItemBinder() {
        super(3);
    }

    /**
     * A holder that is not a SkillViewHolder, or an item that is not a Skill, throws
     * ClassCastException. A null holder or item fails the null checks before titleView is touched.
     */
    @Override
    public Object invoke(Object holder, Object position, Object item) {
        SkillViewHolder skillViewHolder = (SkillViewHolder)holder;
        ((Number)position).intValue();
        Skill skill = (Skill)item;
        Intrinsics.checkNotNullParameter(skillViewHolder, "$receiver");
        Intrinsics.checkNotNullParameter(skill, "item");
        skillViewHolder.titleView.setText(skill.skillName);
        return Unit.INSTANCE;
    }

    /**
     * The list setup passes this INSTANCE to onBind together with SkillViewHolderFactory.INSTANCE.
     */
    public static final SkillItemBinder INSTANCE = new SkillItemBinder();
}
