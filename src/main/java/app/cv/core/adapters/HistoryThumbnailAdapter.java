/*
 * Creates a row for each entry in the data source, shows that entry's drawable, and passes the
 * row's adapter position to onThumbnailClick when the image is tapped. The item count and the
 * images are both read from the same data source.
 */
package app.cv.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ThumbnailViewHolder;

import com.afollestad.recyclical.datasource.DataSource;
import com.cylazo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows CV thumbnails from a data source of drawable ids and reports a click by its position.
 */
public final class HistoryThumbnailAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {
    public final Context context;
    public final DataSource<Object> thumbnails;
    public final Function1<Object, Unit> onThumbnailClick;

    /**
     * The click callback is accepted as a raw Function1 and stored under a typed field, and that
     * mismatch is why the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public HistoryThumbnailAdapter(Context context, DataSource<Object> thumbnails, Function1 onThumbnailClick) {
        this.context = context;
        this.thumbnails = thumbnails;
        this.onThumbnailClick = onThumbnailClick;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated item view to the parent
        // itself.
        return new ThumbnailViewHolder(LayoutInflater.from(context).inflate(R.layout.single_cv_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        // Each entry must be an Integer drawable resource id. Any other type throws
        // ClassCastException.
        holder.thumbnail.setImageResource((Integer) thumbnails.get(position));
        // The listener captures this bind's position, so tapping the third row calls
        // onThumbnailClick with 2. Binding the row again replaces the listener.
        holder.thumbnail.setOnClickListener(view -> onThumbnailClick.invoke(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the data source directly, so the list must be notified after the
        // source changes.
        return thumbnails.size();
    }
}
