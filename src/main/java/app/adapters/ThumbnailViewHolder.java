/*
 * Holds one RecyclerView row and finds its cvThumbnail view once at construction, so binding code
 * reaches the ImageView without searching each time.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView thumbnail;

    public ThumbnailViewHolder(View view)
    {
        super(view);
        Intrinsics.checkNotNullParameter(
                view, "view");
        View thumbnailView = view.findViewById(
                R.id.cvThumbnail);
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "view.findViewById(R.id.cvThumbnail)");
        // The cast throws ClassCastException if cvThumbnail is not an ImageView.
        this.thumbnail = (ImageView) thumbnailView;
    }
}
