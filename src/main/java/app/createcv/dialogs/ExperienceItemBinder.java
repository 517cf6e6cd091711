package app.createcv.dialogs;

import android.view.View;
import android.widget.TextView;

import app.resume.model.Experience;
import app.ui.util.ViewUtils;

import unnamed.ExperienceItemViewHolder;

public final class ExperienceItemBinder extends q.n.b.k_2 implements q.n.a.q_2 {
    public static final ExperienceItemBinder INSTANCE = new ExperienceItemBinder();

    public ExperienceItemBinder() {
        super(3);
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        ExperienceItemViewHolder experienceItemViewHolder = (ExperienceItemViewHolder) obj;
        ((Number) obj2).intValue();
        Experience experience = (Experience) obj3;
        q.n.b.j_2.e(experienceItemViewHolder, "$receiver");
        q.n.b.j_2.e(experience, "item");
        TextView textView = experienceItemViewHolder.role;
        q.n.b.j_2.d(textView, "tvRole");
        textView.setText(experience.role);
        TextView textView2 = experienceItemViewHolder.organization;
        q.n.b.j_2.d(textView2, "tvOrg");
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
        experienceItemViewHolder.description.c(1, 20);
        TextView textView4 = experienceItemViewHolder.duration;
        // Duration reads start, " to ", end: a startDate of "A" and an endDate of "B" show "A to
        // B".
        ViewUtils.appendToView(ViewUtils.newBuilderAfterCheck(textView4, "tvDuration").append(experience.startDate).append(" to "), experience.endDate, textView4);
        return q.j_2.a;
    }
}
