/*
 * Configures the recyclical item definition for Language rows. It registers the view holder
 * factory and binder, plus a child click on the delete button that opens a confirmation dialog.
 * Unlike the experience rows, no row click is registered.
 */
package app.createcv.dialogs;

import app.items.LanguageItemViewHolder;
import app.resume.model.Language;
import com.afollestad.recyclical.ChildClickData;
import com.afollestad.recyclical.ItemDefinition;
import com.cylazo.UI.createcvscreen.fragments.LanguageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty1;

public final class LanguageListAction extends Lambda<Unit> implements Function1<ItemDefinition<Language, LanguageItemViewHolder>, Unit> {
    public final LanguageFragment owner;

    @Override
    public Unit invoke(ItemDefinition<Language, LanguageItemViewHolder> adapterBuilder) {
        Intrinsics.checkNotNullParameter(adapterBuilder, "$receiver");
        // The factory and binder are stateless singletons, and only the delete handler keeps this
        // instance.
        adapterBuilder.onBind(LanguageViewHolderFactory.INSTANCE, LanguageItemBinder.INSTANCE);
        KProperty1 prop = LanguageDeleteButtonProperty.PROPERTY;
        LanguageDeleteAction handler = new LanguageDeleteAction(this);
        // The ChildClickData ties the holder class and the delete-button property to the handler
        // for every bound row.
        adapterBuilder.childClickDatas.add(new ChildClickData(LanguageItemViewHolder.class, prop, handler));
        return Unit.INSTANCE;
    }

    public LanguageListAction(LanguageFragment host) {
        super(1);
        this.owner = host;
    }
}
