/*
 * Configures the recyclical item definition for Experience rows. It registers the view holder
 * factory and binder, a row click that opens the edit screen, and a child click on each row's
 * delete button that asks for confirmation. The fragment is kept so the handlers can reach its
 * view model and context.
 */
package app.createcv.dialogs;

import unnamed.ExperienceItemViewHolder;
import app.resume.model.Experience;
import com.afollestad.recyclical.ChildClickData;
import com.afollestad.recyclical.ItemDefinition;
import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty1;

public final class ExperienceListAction extends Lambda<Unit> implements Function1<ItemDefinition<Experience, ExperienceItemViewHolder>, Unit> {
    public final ExperiencesFragment owner;

    @Override
    public Unit invoke(ItemDefinition<Experience, ExperienceItemViewHolder> adapterBuilder) {
        Intrinsics.checkNotNullParameter(adapterBuilder, "$receiver");
        // The factory and binder are shared singletons, and only the click handlers need this
        // instance.
        adapterBuilder.onBind(ExperienceViewHolderFactory.INSTANCE, ExperienceItemBinder.INSTANCE);
        adapterBuilder.onClick(new ExperienceEditAction(this));
        KProperty1 prop = ExperienceDeleteButtonProperty.PROPERTY;
        ExperienceDeleteAction handler = new ExperienceDeleteAction(this);
        // The child click is added straight to childClickDatas, pairing the holder class, the
        // property that selects the delete button, and the handler.
        adapterBuilder.childClickDatas.add(new ChildClickData(ExperienceItemViewHolder.class, prop, handler));
        return Unit.INSTANCE;
    }

    public ExperienceListAction(ExperiencesFragment host) {
        super(1);
        this.owner = host;
    }
}
