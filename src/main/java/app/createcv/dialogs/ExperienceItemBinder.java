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
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ExperienceItemViewHolder experienceItemViewHolder = (ExperienceItemViewHolder) obj;
        ((Number) obj2).intValue();
        Experience experience = (Experience) obj3;
        Intrinsics.checkNotNullParameter(experienceItemViewHolder, "$receiver");
        Intrinsics.checkNotNullParameter(experience, "item");
        TextView textView = experienceItemViewHolder.role;
        Intrinsics.checkNotNullExpressionValue(textView, "tvRole");
        textView.setText(experience.role);
        TextView textView2 = experienceItemViewHolder.organization;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvOrg");
        textView2.setText(experience.organization);
        TextView textView3 = experienceItemViewHolder.description;
        // An empty description hides the view with GONE so it takes no space. Because rows are
        // recycled, the other branch must set VISIBLE again.
        boolean isNotEmpty = experience.description.length() > 0;
        if (isNotEmpty) {
            textView3.setVisibility(View.VISIBLE);
            textView3.setText(experience.description);
        } else {
            textView3.setVisibility(View.GONE);
        }
        experienceItemViewHolder.description.bulletLines(1, 20);
        TextView textView4 = experienceItemViewHolder.duration;
        // Duration reads start, " to ", end: a startDate of "A" and an endDate of "B" show "A to
        // B".
        ViewUtils.appendToView(ViewUtils.newBuilderAfterCheck(textView4, "tvDuration").append(experience.startDate).append(" to "), experience.endDate, textView4);
        return Unit.INSTANCE;
    }
}
