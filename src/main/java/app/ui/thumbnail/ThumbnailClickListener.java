/*
 * Click handler that passes a fixed position to the adapter's onThumbnailClick callback;
 * ThumbnailAdapter creates one on each bind.
 */
package app.ui.thumbnail;

import android.view.View;

/**
 * Adapter click listener implementation for thumbnails
 */

public final class ThumbnailClickListener implements View.OnClickListener {

    public final ThumbnailAdapter adapter;
    public final int position;

    public ThumbnailClickListener(ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.onThumbnailClick.invoke(position);
    }

}
