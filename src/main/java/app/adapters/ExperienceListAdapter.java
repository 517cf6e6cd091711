/*
 * Fills a RecyclerView with one skillslayout row per Experience from a list the caller keeps and
 * this adapter holds by reference. Each bind looks up three views by id and writes the description
 * into a RichTextView, then bullets it. It then writes the date range and a line that joins role
 * and organization. It passes nothing to TemplateRegistry.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resume.model.Experience;
import com.alnoro.lib.RichTextView;
import com.cylazo.R;

import java.util.ArrayList;

public final class ExperienceListAdapter extends RecyclerView.Adapter<ExperienceListAdapter.ExperienceListHolder> {

    public ArrayList<Experience> experiences;
    public Context context;

    public ExperienceListAdapter(@NonNull Context context, @NonNull ArrayList<Experience> experiences) {

        this.context = context;
        this.experiences = experiences;
    }

    @NonNull
    @Override
    public ExperienceListAdapter.ExperienceListHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Reuses skillslayout, so its ids textView22, textView25 and textView27 must stay the view
        // types this adapter casts them to.
        View view = LayoutInflater.from(context).inflate(R.layout.skillslayout, parent, false);
        return new ExperienceListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExperienceListHolder holder, int position) {
        Experience experience = experiences.get(position);
        TextView descriptionView = (RichTextView) holder.itemView.findViewById(R.id.textView27);
        // Sets the description, then calls bulletLines(1, 30) on it. The other RichTextView
        // adapters pass 20 here.
        descriptionView.setText(experience.description);
        ((RichTextView) holder.itemView.findViewById(R.id.textView27)).bulletLines(1, 30);
        TextView dateView = (TextView) holder.itemView.findViewById(R.id.textView22);
        dateView.setText(experience.startDate + " to " + experience.endDate);
        TextView roleView = (TextView) holder.itemView.findViewById(R.id.textView25);
        // Role and organization are joined by two spaces, so "Tester" and "Lab" give "Tester
        // Lab".
        roleView.setText(experience.role + "  " + experience.organization);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so an empty list yields no rows.
        return experiences.size();
    }

    public static final class ExperienceListHolder extends RecyclerView.ViewHolder {

        public ExperienceListHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
