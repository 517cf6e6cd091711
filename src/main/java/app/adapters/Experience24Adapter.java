/*
 * Fills a RecyclerView with one experiencelayout24 row per Experience from a list the caller owns
 * and this adapter keeps by reference. Each bind looks up four views by id and writes the date
 * range, role, organization and description. It then passes the role to TemplateRegistry. The
 * holder keeps no view references, so nothing is cached between binds.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.pdf.TemplateRegistry;
import app.resume.model.Experience;
import com.alnoro.lib.RichTextView;
import com.cylazo.R;

import java.util.ArrayList;

/**
 * Binds to experiencelayout24. Ids 123 to 125 reuse Experience22Adapter's numbers but hold
 * other fields here: 125 holds the dates, 124 the role and 123 the company.
 */
public final class Experience24Adapter extends RecyclerView.Adapter<Experience24Adapter.Experience24Holder> {

    public ArrayList<Experience> experiences;
    public Context context;

    public Experience24Adapter(@NonNull Context context, @NonNull ArrayList<Experience> experiences) {

        this.context = context;
        this.experiences = experiences;
    }

    @NonNull
    @Override
    public Experience24Adapter.Experience24Holder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.experiencelayout24, parent, false);
        return new Experience24Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Experience24Holder holder, int position) {
        Experience experience = experiences.get(position);
        // The cast throws unless textView125 in experiencelayout24 is a RichTextView, though only
        // TextView methods are used on it here.
        TextView dateView = (RichTextView) holder.itemView.findViewById(R.id.textView125);
        // Start "2018" and end "2020" give "2018 to 2020", and a null date prints as "null"
        // through string concatenation.
        dateView.setText(experience.startDate + " to " + experience.endDate);
        TextView roleView = (TextView) holder.itemView.findViewById(R.id.textView124);
        roleView.setText(experience.role + "  ");
        TextView companyView = (TextView) holder.itemView.findViewById(R.id.textView123);
        companyView.setText(String.valueOf(experience.organization));
        TextView descriptionView = (TextView) holder.itemView.findViewById(R.id.textView126);
        descriptionView.setText(String.valueOf(experience.description));
        TemplateRegistry.Companion.setJobTitle(experience.role);
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list, so rows the caller adds or removes count here
        // once RecyclerView is notified.
        return experiences.size();
    }

    public static final class Experience24Holder extends RecyclerView.ViewHolder {

        public Experience24Holder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
