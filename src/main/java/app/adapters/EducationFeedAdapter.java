/*
 * Binds Education entries to educationlistview rows: the institution goes to textView28, the
 * degree plus a trailing space to textView29, and a start-end year range to view18. Both names
 * pass through ContextExtensionsKt.formatText before display. Unlike the other education adapters,
 * replaceItems swaps the whole list and redraws, so callers can hand over a new list in one call.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.createcv.ContextExtensionsKt;
import app.resume.model.Education;
import app.ui.util.ViewUtils;

import com.cylazo.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EducationFeedAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Owned by this adapter: replaceItems copies entries into it instead of keeping the caller's
     * list.
     */
    public ArrayList<Education> items = new ArrayList();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EducationFeedViewHolder(ViewUtils.inflateView(parent, R.layout.educationlistview, parent, false, "LayoutInflater.from(pare…ionlistview,parent,false)"));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Education education = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(education, "experiencelist.get(position)");

        View itemView = ((EducationFeedViewHolder) holder).itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        TextView detailsView = (TextView) itemView.findViewById(R.id.textView28);
        Intrinsics.checkNotNullExpressionValue(detailsView, "itemView.textView28");
        detailsView.setText(ContextExtensionsKt.formatText(education.institutionName));
        TextView titleView = (TextView) itemView.findViewById(R.id.textView29);
        titleView.setText(ViewUtils.newBuilderAfterCheck(titleView, "itemView.textView29")
                .append(ContextExtensionsKt.formatText(education.degreeName)).append(' ').toString());
        TextView rangeView = (TextView) itemView.findViewById(R.id.view18);
        // The separator is '-' with no spaces, so "2015" gives "2015-" before endYear is added.
        ViewUtils.appendIntToView(ViewUtils.newBuilderAfterCheck(rangeView, "itemView.view18")
                .append(education.startYear).append('-'), education.endYear, rangeView);
    }

    public final void replaceItems(ArrayList<Education> educations) {
        Intrinsics.checkNotNullParameter(educations, "feeds");
        // clear runs before addAll, so passing this adapter's own items list leaves it empty.
        this.items.clear();
        this.items.addAll(educations);
        // notifyDataSetChanged makes the RecyclerView rebind every visible row, since no
        // finer-grained change is reported.
        notifyDataSetChanged();
    }

    public final class EducationFeedViewHolder extends RecyclerView.ViewHolder {
        public EducationFeedViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    /**
     * The constructor comes after the holder class but works as in the other adapters: a null
     * context throws at once.
     */
    public EducationFeedAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
