/*
 * Fills a RecyclerView with one experiencelayouttenth row per Experience from a list the caller
 * owns and this adapter keeps by reference. Each bind looks up three views by id and writes the
 * dates, the role line and then the description. It bullets the description through RichTextView.
 * Nothing is cached in the holder, and nothing goes to TemplateRegistry.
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
 * Binds to experiencelayouttenth, using the same ids as ExperienceSixteenAdapter. Only the role
 * line differs: it reads "role At company".
 */
public final class ExperienceTenthAdapter extends RecyclerView.Adapter<ExperienceTenthAdapter.ExperienceTenthHolder> {

    public ArrayList<Experience> experiences;
    public Context context;

    public ExperienceTenthAdapter(@NonNull Context context, @NonNull ArrayList<Experience> experiences) {

        this.context = context;
        this.experiences = experiences;
    }

    @NonNull
    @Override
    public ExperienceTenthAdapter.ExperienceTenthHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Inflates the row with the constructor's context and passes false for attachToRoot, which
        // RecyclerView requires because it attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.experiencelayouttenth, parent, false);
        return new ExperienceTenthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExperienceTenthHolder holder, int position) {
        Experience experience = experiences.get(position);
        TextView dateView = (TextView) holder.itemView.findViewById(R.id.textView62);
        // Start "2017" and end "2019" give "2017 to 2019", and a null date prints as "null".
        dateView.setText(experience.startDate + " to " + experience.endDate);
        TextView roleView = (TextView) holder.itemView.findViewById(R.id.textView61);
        roleView.setText(experience.role + " At " + experience.organization);
        // The cast throws unless textView63 in experiencelayouttenth is a RichTextView, which
        // bulletLines needs.
        TextView descriptionView = (RichTextView) holder.itemView.findViewById(R.id.textView63);
        descriptionView.setText(String.valueOf(experience.description));
        ((RichTextView) holder.itemView.findViewById(R.id.textView63)).bulletLines(1, 20);
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list, so an empty list shows no rows.
        return experiences.size();
    }

    public static final class ExperienceTenthHolder extends RecyclerView.ViewHolder {

        public ExperienceTenthHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
