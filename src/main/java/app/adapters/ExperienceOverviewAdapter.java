package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.createcv.ContextExtensionsKt;
import app.pdf.TemplateRegistry;
import app.resume.model.Experience;
import com.alnoro.lib.RichTextView;
import com.cylazo.R;

import java.util.ArrayList;

/**
 * Inflates skillslayout, the same layout ExperienceListAdapter uses. Changing an id there breaks
 * both adapters.
 */
public final class ExperienceOverviewAdapter extends RecyclerView.Adapter<ExperienceOverviewAdapter.ExperienceOverviewHolder> {

    public ArrayList<Experience> experiences;
    public Context context;

    public ExperienceOverviewAdapter(@NonNull Context context, @NonNull ArrayList<Experience> experiences) {

        this.context = context;
        // The list is shared with the caller. Edits need a notify call before they show.
        this.experiences = experiences;
    }

    @NonNull
    @Override
    public ExperienceOverviewAdapter.ExperienceOverviewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.skillslayout, parent, false);
        return new ExperienceOverviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExperienceOverviewHolder holder, int position) {
        Experience experience = experiences.get(position);
        TextView dateView = (TextView) holder.itemView.findViewById(R.id.textView22);
        dateView.setText(experience.startDate + " to " + experience.endDate);
        TextView roleView = (TextView) holder.itemView.findViewById(R.id.textView25);
        // Role and company are formatted separately, then joined with a single-spaced " in ".
        roleView.setText(ContextExtensionsKt.formatText(experience.role) + " in "
                + ContextExtensionsKt.formatText(experience.organization));
        // This cast throws unless textView27 is a RichTextView. ExperienceListAdapter passes 30
        // to bulletLines on this same id, and this adapter passes 20.
        TextView descriptionView = (RichTextView) holder.itemView.findViewById(R.id.textView27);
        descriptionView.setText(ContextExtensionsKt.formatText(experience.description));
        ((RichTextView) holder.itemView.findViewById(R.id.textView27)).bulletLines(1, 20);
        // Records the formatted role as job title; the other adapters record the raw role.
        // The same role can reach setJobTitle in two forms.
        TemplateRegistry.Companion.setJobTitle(ContextExtensionsKt.formatText(experience.role));
    }

    @Override
    public int getItemCount() {
        return experiences.size();
    }

    public static final class ExperienceOverviewHolder extends RecyclerView.ViewHolder {

        public ExperienceOverviewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
