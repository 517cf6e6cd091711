/*
 * Fills a RecyclerView with one experience21layout row per Experience in a list the caller
 * supplies. onCreateViewHolder inflates a row with the stored context. onBindViewHolder finds four
 * TextViews by id on every bind, because the holder caches none. It writes the entry's dates,
 * organization, role and description into them, then passes the role to TemplateRegistry.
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
import com.cylazo.R;

import java.util.ArrayList;

public final class Experience21Adapter extends RecyclerView.Adapter<Experience21Adapter.Experience21Holder> {

    public ArrayList<Experience> experiences;
    public Context context;

    public Experience21Adapter(@NonNull Context context, @NonNull ArrayList<Experience> experiences) {

        this.context = context;
        // The list is kept by reference, not copied, so later changes by the caller show up in
        // getItemCount and in binding.
        this.experiences = experiences;
    }

    @NonNull
    @Override
    public Experience21Adapter.Experience21Holder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.experience21layout, parent, false);
        return new Experience21Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Experience21Holder holder, int position) {
        Experience experience = experiences.get(position);
        TextView dateView = (TextView) holder.itemView.findViewById(R.id.textView119);
        // The dates are joined with " to ", so start "2019" and end "2021" give "2019 to 2021". A
        // null date prints as "null" through string concatenation.
        dateView.setText(experience.startDate + " to " + experience.endDate);
        TextView companyView = (TextView) holder.itemView.findViewById(R.id.textView120);
        companyView.setText(" " + experience.organization);
        TextView roleView = (TextView) holder.itemView.findViewById(R.id.textView121);
        roleView.setText(experience.role + " ");
        TextView descriptionView = (TextView) holder.itemView.findViewById(R.id.textView122);
        descriptionView.setText(String.valueOf(experience.description));
        TemplateRegistry.Companion.setJobTitle(experience.role);
    }

    @Override
    public int getItemCount() {
        return experiences.size();
    }

    public static final class Experience21Holder extends RecyclerView.ViewHolder {

        public Experience21Holder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
