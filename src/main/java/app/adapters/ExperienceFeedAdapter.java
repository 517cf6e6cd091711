package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnoro.lib.RichTextView;
import com.cylazo.R;

import app.createcv.ContextExtensionsKt;

import java.util.ArrayList;

/**
 * Adapter that shows a list of formatted experience texts.
 */
public final class ExperienceFeedAdapter
    extends RecyclerView.Adapter<ExperienceFeedAdapter.ExperienceFeedViewHolder> {
    /**
     * Filled through updateFeeds, which keeps the adapter notified.
     */
    public ArrayList<String> items;
    public Context context;

    @Override
    public ExperienceFeedViewHolder onCreateViewHolder(
        ViewGroup parent, int viewType) {
        View view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.experiencelayout, parent, false);
        ExperienceFeedViewHolder viewHolder = new ExperienceFeedViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExperienceFeedViewHolder viewHolder, int position) {
        // Each string goes through formatFeed before display, so rows show the formatted text, not
        // the stored one.
        String s = items.get(position);
        RichTextView content = (RichTextView) viewHolder.itemView.findViewById(R.id.textView22);
        content.setText(ContextExtensionsKt.formatText(s));
        ((RichTextView) viewHolder.itemView.findViewById(R.id.textView22)).highlightLines(1, 20);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change events.
     */
    public final void updateFeeds(ArrayList<String> feeds) {
        this.items.clear();
        this.items.addAll(feeds);
        this.notifyDataSetChanged();
    }

    /**
     * Starts empty, so getItemCount is 0 until updateFeeds runs.
     */
    public ExperienceFeedAdapter(Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();
    }

    public final class ExperienceFeedViewHolder extends RecyclerView.ViewHolder {
        public ExperienceFeedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
