/*
 * Fills an ExperienceItemViewHolder from an Experience. It sets the role and organization text,
 * shows the description only when it is non-empty, and writes a duration line from the start and
 * end dates. The shared INSTANCE holds no state.
 */
package app.createcv.dialogs;

import android.view.View;
import android.widget.TextView;

import app.resume.model.Experience;
import app.ui.util.ViewUtils;

import unnamed.ExperienceItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExperienceItemBinder extends Lambda implements Function3 {
    public static final ExperienceItemBinder INSTANCE = new ExperienceItemBinder();

    public ExperienceItemBinder() {
        super(3);
    }

    @Override
    public Object invoke(Object holder, Object position, Object item) {
        ExperienceItemViewHolder experienceItemViewHolder = (ExperienceItemViewHolder) holder;
        ((Number) position).intValue();
        Experience experience = (Experience) item;
        Intrinsics.checkNotNullParameter(experienceItemViewHolder, "$receiver");
        Intrinsics.checkNotNullParameter(experience, "item");
        TextView roleView = experienceItemViewHolder.role;
        Intrinsics.checkNotNullExpressionValue(roleView, "tvRole");
        roleView.setText(experience.role);
        TextView organizationView = experienceItemViewHolder.organization;
        Intrinsics.checkNotNullExpressionValue(organizationView, "tvOrg");
        organizationView.setText(experience.organization);
        TextView descriptionView = experienceItemViewHolder.description;
        // An empty description hides the view with GONE so it takes no space. Otherwise the view
        // is set VISIBLE again, which is needed because a recycled holder may have been hidden by
        // an earlier row.
        boolean isNotEmpty = experience.description.length() > 0;
        if (isNotEmpty) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(experience.description);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        // bulletLines runs whether or not the description is shown.
        experienceItemViewHolder.description.bulletLines(1, 20);
        TextView durationView = experienceItemViewHolder.duration;
        // The builder holds startDate followed by " to ", so a start of "Jan 2019" gives "Jan 2019
        // to ". It is then handed with endDate to ViewUtils.appendToView for the duration view.
        ViewUtils.appendToView(ViewUtils.newBuilderAfterCheck(durationView, "tvDuration").append(experience.startDate).append(" to "), experience.endDate, durationView);
        return Unit.INSTANCE;
    }
}
