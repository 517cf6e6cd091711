/*
 * Sets up the hobby list definition. Rows bind through a shared holder factory and HobbyBinder,
 * and taps on a row's delete button open HobbyDeleteDialog. No row-click handler is set, so only
 * the delete button reacts. The dialog keeps this object to reach HobbiesFragment.
 */
package app.createcv.dialogs;

import app.resume.model.Hobby;
import com.afollestad.recyclical.ChildClickData;
import com.afollestad.recyclical.ItemDefinition;
import com.cylazo.UI.createcvscreen.fragments.HobbiesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty1;

public final class HobbyAdapterConfig extends Lambda<Unit> implements Function1<ItemDefinition<Hobby, HobbyViewHolder>, Unit> {
    public final HobbiesFragment owner;

    public HobbyAdapterConfig(HobbiesFragment hobbyHost) {
        super(1);
        this.owner = hobbyHost;
    }

    @Override
    public Unit invoke(ItemDefinition<Hobby, HobbyViewHolder> adapterBuilder) {
        Intrinsics.checkNotNullParameter(adapterBuilder, "$receiver");
        adapterBuilder.onBind(HobbyViewHolderFactory.INSTANCE, HobbyBinder.INSTANCE);
        KProperty1 property = HobbyDeleteProperty.INSTANCE;
        HobbyDeleteDialog deleteDialog = new HobbyDeleteDialog(this);
        // The property reference picks each holder's delete button as the view that gets the
        // click.
        adapterBuilder.childClickDatas.add(new ChildClickData(HobbyViewHolder.class, property, deleteDialog));
        return Unit.INSTANCE;
    }
}
