/*
 * Shows skill strings in a RecyclerView, passing each one through formatText before it goes on a
 * RichTextView with bulleted lines. updateFeeds replaces the whole list and redraws every row.
 * getItemCount and onBindViewHolder read the same items list, so the count and the bound rows stay
 * in step after each update.
 */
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
 * Adapter that shows a list of formatted skill texts.
 */
public final class SkillFeedAdapter
    extends RecyclerView.Adapter<SkillFeedAdapter.SkillFeedViewHolder> {
    public ArrayList<String> items;
    public Context context;

    @Override
    public SkillFeedViewHolder onCreateViewHolder(
        ViewGroup parent, int viewType) {
        View view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.experiencelayout, parent, false);
        SkillFeedViewHolder viewHolder = new SkillFeedViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SkillFeedViewHolder viewHolder, int position) {
        // Each string goes through formatText before display, so rows show the formatted text, not
        // the stored one.
        String skill = items.get(position);
        RichTextView content = (RichTextView) viewHolder.itemView.findViewById(R.id.textView22);
        content.setText(ContextExtensionsKt.formatText(skill));
        ((RichTextView) viewHolder.itemView.findViewById(R.id.textView22)).bulletLines(1, 20);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Clears and then copies, so the adapter keeps its own list and later changes to the caller's
     * list are not shown. skills must not be this.items itself, because clear would empty it
     * before addAll runs.
     */
    public final void updateFeeds(ArrayList<String> skills) {
        this.items.clear();
        this.items.addAll(skills);
        // Rebinds every row, since no per-item change is reported.
        this.notifyDataSetChanged();
    }

    /**
     * items starts empty, so the list shows no rows until updateFeeds is called.
     */
    public SkillFeedAdapter(Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * The holder keeps no view references, so each bind finds textView22 by id.
     */
    public final class SkillFeedViewHolder extends RecyclerView.ViewHolder {
        public SkillFeedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
