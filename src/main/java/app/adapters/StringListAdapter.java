package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoro.lib.RichTextView;
import com.cylazo.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Owns its own list, so getItemCount is 0 until the first updateFeeds call.
 */
public final class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringListHolder> {
    public Context context;
    public ArrayList<String> items;

    // Provide a suitable constructor (depends on the kind of dataset)
    public StringListAdapter(@NotNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public StringListAdapter.StringListHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
        // Inflates with the parent's context, not the stored context field.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skilleleventhpm, parent, false);
        StringListHolder vh = new StringListHolder(view);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(StringListHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        String skill = items.get(position);
        // This cast throws ClassCastException unless textView39 in skilleleventhpm is a
        // RichTextView.
        RichTextView skillView = (RichTextView)holder.itemView.findViewById(R.id.textView39);
        skillView.setText(skill);
        ((RichTextView) holder.itemView.findViewById(R.id.textView39)).bulletLines(1, 20);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the contents with a copy of newItems' elements, so later changes to newItems are
     * not seen. Passing items itself leaves the list empty, because clear runs before addAll.
     */
    public final void updateFeeds(@NotNull ArrayList<String> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        // Rebinds every row. RecyclerView requires this call on the main thread.
        this.notifyDataSetChanged();
    }

    public final class StringListHolder extends RecyclerView.ViewHolder {
        public StringListHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
