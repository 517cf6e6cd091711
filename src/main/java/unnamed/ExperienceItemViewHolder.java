/*
 * Caches the five child views of one experience row (organization, role, rich-text description,
 * duration and delete button), so binding code can fill each row without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnoro.lib.RichTextView;
import com.cylazo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds views of a item view in recyclerview under experience section.
 */
public final class ExperienceItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView duration;
    public final RichTextView description;
    public final ImageView deleteButton;
    public final TextView organization;
    public final TextView role;

    public ExperienceItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The casts run without null checks, so a layout missing one of these ids leaves that
        // field null until it is used; a view of another type throws ClassCastException here.
        this.organization = (TextView) view.findViewById(R.id.tvExpOrg);
        this.role = (TextView) view.findViewById(R.id.tvExpRole);
        this.description = (RichTextView) view.findViewById(R.id.tvExpDesc);
        this.duration = (TextView) view.findViewById(R.id.tvExpDuration);
        this.deleteButton = (ImageView) view.findViewById(R.id.btnDeleteExperience);
    }
}
