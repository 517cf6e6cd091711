package app.createcv.dialogs;

import android.content.Intent;

import app.pdf.AppState;
import com.cylazo.Activities.UpdateEducation;
import com.cylazo.UI.createcvscreen.fragments.EducationFragment;
import app.data.stream.Source;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row-click handler. It stores the clicked Education in AppState.selectedEducation, then opens the
 * UpdateEducation screen.
 */
public final class EducationItemClick extends Lambda implements Function2 {
    public final EducationAdapterConfig owner;

    public EducationItemClick(EducationAdapterConfig educationAdapterConfig) {
        super(2);
        this.owner = educationAdapterConfig;
    }

    @Override
    public Object invoke(Object receiver, Object index) {
        Source source = (Source) receiver;
        int position = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(source, "$receiver");
        EducationFragment educationFragment = this.owner.owner;
        // The position indexes educationItems, so it must match the list the adapter shows. The item is
        // set before the activity is started.
        AppState.selectedEducation = educationFragment.getViewModel().educationItems.get(position);
        Intent intent = new Intent(this.owner.owner.requireContext(), UpdateEducation.class);
        this.owner.owner.startActivity(intent);
        return Unit.INSTANCE;
    }
}
