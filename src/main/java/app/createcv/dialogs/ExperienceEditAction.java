package app.createcv.dialogs;

import android.content.Intent;

import app.pdf.AppState;
import com.cylazo.Activities.ExperienceUpdate;
import com.cylazo.UI.createcvscreen.fragments.ExperiencesFragment;
import app.data.stream.Source;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExperienceEditAction extends Lambda implements Function2 {
    public final ExperienceListAction owner;

    /**
     * Row click handler. The chosen experience is passed on through the static
     * AppState.selectedExperience, because the Intent carries no extras.
     */
    @Override
    public Object invoke(Object receiver, Object index) {
        Source source = (Source) receiver;
        int position = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(source, "$receiver");
        ExperiencesFragment experiencesFragment = this.owner.owner;
        // position is the clicked row index and must be within experienceItems.
        AppState.selectedExperience = experiencesFragment.getViewModel().experienceItems.get(position);
        Intent intent = new Intent(this.owner.owner.requireContext(), ExperienceUpdate.class);
        this.owner.owner.startActivity(intent);
        return Unit.INSTANCE;
    }

    public ExperienceEditAction(ExperienceListAction experienceListAction) {
        super(2);
        this.owner = experienceListAction;
    }
}
