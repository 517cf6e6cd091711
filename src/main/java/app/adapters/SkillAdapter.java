/*
 * Shows skill strings in a RecyclerView, one row per string, set on a RichTextView with bulleted
 * lines. Callers fill the public items list. Binding and counting both read that list, so rows
 * change only after the adapter is notified.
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

public final class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillViewHolder> {
    public Context context;
    public ArrayList<String> items;

    public SkillAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public SkillAdapter.SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skillfourthtepm, parent,
                false);
        SkillViewHolder viewHolder = new SkillViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SkillViewHolder viewHolder, int position) {
        // The position is within 0 to getItemCount() - 1 only while items is not changed without a
        // notify call.
        String skill = items.get(position);
        RichTextView content = viewHolder.itemView.findViewById(R.id.textView39);
        content.setText(skill);
        // Runs after setText on each bind, so it acts on the view while this row's text is in
        // place, including on recycled rows.
        content.bulletLines(1, 20);
    }

    /**
     * The holder keeps no view fields, so each bind looks the RichTextView up by id again.
     */
    public final class SkillViewHolder extends RecyclerView.ViewHolder {

        public SkillViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
