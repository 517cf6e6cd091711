/*
 * Row holder for a CV thumbnail. It looks up the cvThumbnail ImageView once when the holder is
 * created, so binding code can reuse the thumbnail field instead of searching the row view each
 * time.
 */
package app.createcv.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;

    public ThumbnailViewHolder(View view) {
        super(view);
        // The lookup finds cvThumbnail only if it is in this row view, and the cast requires that
        // view to be an ImageView.
        View thumbnailView = view.findViewById(R.id.cvThumbnail);
        this.thumbnail = (ImageView) thumbnailView;
    }
}
