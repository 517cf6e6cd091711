/*
 * Fills a RecyclerView with one experiencelayoutsixteen row per Experience from a caller-owned
 * list that is kept by reference. Each bind finds three views by id and writes the date range, a
 * line joining role and organization, and the description. It then bullets the description view,
 * and the holder caches nothing. It passes nothing to TemplateRegistry.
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

/**
 * Binds to experiencelayoutsixteen. Here textView61 holds role and company and textView62 holds
 * the dates, the reverse of ExperienceNinthAdapter's use of those ids.
 */
public final class ExperienceSixteenAdapter extends RecyclerView.Adapter<ExperienceSixteenAdapter.ExperienceSixteenHolder> {

    public ArrayList<Experience> experiences;
    public Context context;

    public ExperienceSixteenAdapter(@NonNull Context context, @NonNull ArrayList<Experience> experiences) {

        this.context = context;
        this.experiences = experiences;
    }

    @NonNull
    @Override
    public ExperienceSixteenAdapter.ExperienceSixteenHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // The row is inflated with the context from the constructor, not the parent's, and is not
        // attached to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.experiencelayoutsixteen, parent, false);
        return new ExperienceSixteenHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExperienceSixteenHolder holder, int position) {
        Experience experience = experiences.get(position);
        TextView dateView = (TextView) holder.itemView.findViewById(R.id.textView62);
        dateView.setText(experience.startDate + " to " + experience.endDate);
        TextView roleView = (TextView) holder.itemView.findViewById(R.id.textView61);
        // Role and organization are joined by two spaces, so "Tester" and "Lab" give "Tester
        // Lab". A null part prints as "null".
        roleView.setText(experience.role + "  " + experience.organization);
        // The cast throws unless textView63 in this layout is a RichTextView, which bulletLines
        // needs.
        TextView descriptionView = (RichTextView) holder.itemView.findViewById(R.id.textView63);
        descriptionView.setText(String.valueOf(experience.description));
        ((RichTextView) holder.itemView.findViewById(R.id.textView63)).bulletLines(1, 20);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size.
        return experiences.size();
    }

    public static final class ExperienceSixteenHolder extends RecyclerView.ViewHolder {

        public ExperienceSixteenHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
