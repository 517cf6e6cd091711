/*
 * Sets up the education list definition for the recyclical adapter. Rows bind through a shared
 * holder factory and EducationBinder, row taps go to EducationItemClick, and delete-button taps
 * open EducationDeleteDialog. Each handler keeps this object so it can reach the owning
 * EducationFragment.
 */
package app.createcv.dialogs;

import app.resume.model.Education;
import com.afollestad.recyclical.ChildClickData;
import com.afollestad.recyclical.ItemDefinition;
import com.cylazo.UI.createcvscreen.fragments.EducationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty1;

public final class EducationAdapterConfig extends Lambda<Unit> implements Function1<ItemDefinition<Education, EducationViewHolder>, Unit> {
    public final EducationFragment owner;

    public EducationAdapterConfig(EducationFragment educationHost) {
        super(1);
        this.owner = educationHost;
    }

    @Override
    public Unit invoke(ItemDefinition<Education, EducationViewHolder> adapterBuilder) {
        Intrinsics.checkNotNullParameter(adapterBuilder, "$receiver");
        adapterBuilder.onBind(EducationViewHolderFactory.INSTANCE, EducationBinder.INSTANCE);
        adapterBuilder.onClick(new EducationItemClick(this));
        KProperty1 property = EducationDeleteProperty.INSTANCE;
        EducationDeleteDialog deleteDialog = new EducationDeleteDialog(this);
        // The ChildClickData links the holder's delete button, chosen by the property reference,
        // to the dialog lambda. Only taps on that button open the confirmation.
        adapterBuilder.childClickDatas.add(new ChildClickData(EducationViewHolder.class, property, deleteDialog));
        return Unit.INSTANCE;
    }
}
