/*
 * Holds a skill row's title text view and delete button, both looked up by id once when the holder
 * is created.
 */
package app.createcv.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;
import kotlin.jvm.internal.Intrinsics;

public final class SkillViewHolder extends RecyclerView.ViewHolder {
    public final ImageView deleteButton;
    public final TextView titleView;

    public SkillViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View skillView = view.findViewById(R.id.tvSkillAdded);
        // A missing id makes this check throw, so the row layout must contain both tvSkillAdded
        // and btnDeleteSkill. The casts also require a TextView and an ImageView.
        Intrinsics.checkNotNullExpressionValue(skillView, "view.findViewById(R.id.tvSkillAdded)");
        this.titleView = (TextView) skillView;
        View deleteView = view.findViewById(R.id.btnDeleteSkill);
        Intrinsics.checkNotNullExpressionValue(deleteView, "view.findViewById(R.id.btnDeleteSkill)");
        this.deleteButton = (ImageView) deleteView;
    }
}
