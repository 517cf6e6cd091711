/*
 * Fills a RecyclerView with one exper22layout row per Experience from a caller-supplied list that
 * is kept by reference. onCreateViewHolder inflates the row with the stored context.
 * onBindViewHolder looks up three views by id on each bind and writes the role, the date range and
 * the description. It turns the description view into bullet lines through RichTextView and passes
 * the role to TemplateRegistry.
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

public final class Experience22Adapter extends RecyclerView.Adapter<Experience22Adapter.Experience22Holder> {

    public ArrayList<Experience> experiences;
    public Context context;

    public Experience22Adapter(@NonNull Context context, @NonNull ArrayList<Experience> experiences) {

        this.context = context;
        this.experiences = experiences;
    }

    @NonNull
    @Override
    public Experience22Adapter.Experience22Holder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.exper22layout, parent, false);
        return new Experience22Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Experience22Holder holder, int position) {
        Experience experience = experiences.get(position);
        TextView roleView = (TextView) holder.itemView.findViewById(R.id.textView123);
        // The role gets two trailing spaces, so role "Tester" shows as "Tester  ".
        roleView.setText(experience.role + "  ");
        TextView dateView = (TextView) holder.itemView.findViewById(R.id.textView124);
        dateView.setText(experience.startDate + " to " + experience.endDate);
        // This cast throws unless textView125 in exper22layout is a RichTextView.
        // Experience24Adapter uses the same id for the dates in another layout.
        TextView descriptionView = (RichTextView) holder.itemView.findViewById(R.id.textView125);
        // Sets the text first, then calls bulletLines(1, 20) on the same view.
        descriptionView.setText(String.valueOf(experience.description));
        ((RichTextView) holder.itemView.findViewById(R.id.textView125)).bulletLines(1, 20);
        // This runs on every bind, so setJobTitle gets one role per row bound, in the order
        // RecyclerView binds rows, including rebinds of recycled rows.
        TemplateRegistry.Companion.setJobTitle(experience.role);
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list, so an empty list shows no rows.
        return experiences.size();
    }

    public static final class Experience22Holder extends RecyclerView.ViewHolder {

        public Experience22Holder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
