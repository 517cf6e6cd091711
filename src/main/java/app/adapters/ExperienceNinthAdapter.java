/*
 * Fills a RecyclerView with one experiencelayoutninth row per Experience from a list held by
 * reference from the caller. Each bind looks up three views by id and writes the date range, a
 * role-and-organization line and the description. Role, organization and description pass through
 * ContextExtensionsKt.formatText first, and the description view is then bulleted. No job title
 * goes to TemplateRegistry from here.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.createcv.ContextExtensionsKt;
import app.resume.model.Experience;
import com.alnoro.lib.RichTextView;
import com.cylazo.R;

import java.util.ArrayList;

public final class ExperienceNinthAdapter extends RecyclerView.Adapter<ExperienceNinthAdapter.ExperienceNinthHolder> {

    public ArrayList<Experience> experiences;
    public Context context;

    public ExperienceNinthAdapter(@NonNull Context context, @NonNull ArrayList<Experience> experiences) {

        this.context = context;
        this.experiences = experiences;
    }

    @NonNull
    @Override
    public ExperienceNinthAdapter.ExperienceNinthHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.experiencelayoutninth, parent, false);
        return new ExperienceNinthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExperienceNinthHolder holder, int position) {
        Experience experience = experiences.get(position);
        TextView dateView = (TextView) holder.itemView.findViewById(R.id.textView61);
        dateView.setText(experience.startDate + " to " + experience.endDate);
        TextView roleView = (TextView) holder.itemView.findViewById(R.id.textView62);
        // The separator has two spaces after "in". The dates line above skips formatText and uses
        // the raw values.
        roleView.setText(ContextExtensionsKt.formatText(experience.role) + " in  "
                + ContextExtensionsKt.formatText(experience.organization));
        // The cast throws unless textView63 in experiencelayoutninth is a RichTextView, which the
        // bulletLines call below needs.
        TextView descriptionView = (RichTextView) holder.itemView.findViewById(R.id.textView63);
        descriptionView.setText(ContextExtensionsKt.formatText(experience.description));
        ((RichTextView) holder.itemView.findViewById(R.id.textView63)).bulletLines(1, 20);
    }

    @Override
    public int getItemCount() {
        // Counts the shared list as it stands now, so an empty list shows no rows.
        return experiences.size();
    }

    public static final class ExperienceNinthHolder extends RecyclerView.ViewHolder {

        public ExperienceNinthHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
