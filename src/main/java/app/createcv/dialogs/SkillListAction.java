/*
 * Configures how the skills list shows Skill items. Rows are created by SkillViewHolderFactory and
 * filled by SkillItemBinder, and a tap on a row's delete button goes to a SkillDeleteAction built
 * around this action.
 */
package app.createcv.dialogs;

import app.resume.model.Skill;
import com.afollestad.recyclical.ChildClickData;
import com.afollestad.recyclical.ItemDefinition;
import com.cylazo.UI.createcvscreen.fragments.SkillsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty1;

public final class SkillListAction extends Lambda<Unit> implements Function1<ItemDefinition<Skill, SkillViewHolder>, Unit> {
    public final SkillsFragment owner;

    /**
     * Passes the skill factory and binder to the builder, then adds an entry tying
     * SkillViewHolder's delete button property to a SkillDeleteAction.
     */
    @Override
    public Unit invoke(ItemDefinition<Skill, SkillViewHolder> adapterBuilder) {
        // The builder is the Kotlin receiver, so a null builder throws here before any setup
        // happens.
        Intrinsics.checkNotNullParameter(adapterBuilder, "$receiver");
        adapterBuilder.onBind(SkillViewHolderFactory.INSTANCE, SkillItemBinder.INSTANCE);
        KProperty1 prop = SkillDeleteButtonProperty.PROPERTY;
        // A new handler is made on each invoke and is given this action, whose owner field holds
        // the SkillsFragment.
        SkillDeleteAction handler = new SkillDeleteAction(this);
        adapterBuilder.childClickDatas.add(new ChildClickData(SkillViewHolder.class, prop, handler));
        return Unit.INSTANCE;
    }

    /**
     * The 1 passed to super is the arity of the one-argument function this class implements.
     */
    public SkillListAction(SkillsFragment host) {
        super(1);
        this.owner = host;
    }
}
