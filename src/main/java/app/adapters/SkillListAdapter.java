/*
 * Binds each skill string, unchanged, to a RichTextView in the experiencelayout row and then
 * bullets its lines. getItemCount and onBindViewHolder both read the same public list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnoro.lib.RichTextView;
import com.cylazo.R;

import java.util.ArrayList;

/**
 * Shows one skill string per row; items starts empty, and callers fill the public list and
 * notify the adapter.
 */
public final class SkillListAdapter extends RecyclerView.Adapter<SkillListAdapter.SkillListViewHolder> {
    public Context context;
    public ArrayList<String> items;

    public SkillListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public SkillListAdapter.SkillListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.experiencelayout, parent,
                false);
        SkillListViewHolder viewHolder = new SkillListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SkillListViewHolder viewHolder, int position) {
        // The position must be below items.size(), which holds only if every change to items is
        // followed by a notify call.
        String skill = items.get(position);
        RichTextView content = viewHolder.itemView.findViewById(R.id.textView22);
        content.setText(skill);
        // SkillFeedAdapter uses the same layout and view id, but here the text is not passed
        // through formatText, and the second argument to bulletLines is 5 rather than 20.
        content.bulletLines(1, 5);
    }

    /**
     * The holder only wraps itemView; views are looked up on each bind.
     */
    public final class SkillListViewHolder extends RecyclerView.ViewHolder {

        public SkillListViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
