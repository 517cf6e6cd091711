/*
 * Shows image resource ids as thumbnail rows and reports a tapped thumbnail's position to a
 * callback given at construction. Each bind attaches a new ThumbnailClickListener that holds this
 * adapter and the bound position. On a tap, the listener invokes onThumbnailClick with that
 * position.
 */
package app.ui.thumbnail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;

import app.adapters.ThumbnailViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Adapter class for thumbnails
 */
public final class ThumbnailAdapter
        extends RecyclerView.Adapter<ThumbnailViewHolder> {

    /**
     * Stored as passed, not copied, so the caller's later changes show once the adapter is
     * notified.
     */
    public final ArrayList<Integer> thumbnails;
    public final Function1<Integer, Unit> onThumbnailClick;

    @SuppressWarnings("unchecked")
    public ThumbnailAdapter(ArrayList<Integer> thumbnails, Function1<? super Integer, Unit> onThumbnailClick) {
        super();
        this.thumbnails = thumbnails;
        // The cast only narrows the wildcard generic type and is not checked at run time.
        this.onThumbnailClick = (Function1<Integer, Unit>) onThumbnailClick;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.single_cv_thumbnail,
                        parent,
                        false));
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        // Each element must be a drawable resource id.
        holder.thumbnail.setImageResource(this.thumbnails.get(position));
        // The position is fixed at bind time; if rows move without a rebind, the listener reports
        // the old position.
        holder.thumbnail.setOnClickListener(new ThumbnailClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }
}
