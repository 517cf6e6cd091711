/*
 * Binds Education entries to educationlistview rows with the same layout and binding as the feed
 * adapter: the institution goes in textView28, the degree with a trailing space in textView29 and
 * the year range in view18. Both names pass through ContextExtensionsKt.formatText. There is no
 * replaceItems here, so callers change items directly and must notify the adapter themselves.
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

public final class EducationListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Education> items = new ArrayList();

    public EducationListAdapter(Context context) {
        // A null context throws here rather than at a later use.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EducationListViewHolder(ViewUtils.inflateView(parent, R.layout.educationlistview, parent, false, "LayoutInflater.from(pare…ionlistview,parent,false)"));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // ArrayList.get throws IndexOutOfBoundsException for a position at or past items.size().
        Education education = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(education, "experiencelist.get(position)");

        View itemView = ((EducationListViewHolder) holder).itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        TextView detailsView = (TextView) itemView.findViewById(R.id.textView28);
        Intrinsics.checkNotNullExpressionValue(detailsView, "itemView.textView28");
        // The result of formatText goes straight into setText, so whatever it returns for a null
        // institution is what the row shows.
        detailsView.setText(ContextExtensionsKt.formatText(education.institutionName));
        TextView titleView = (TextView) itemView.findViewById(R.id.textView29);
        titleView.setText(ViewUtils.newBuilderAfterCheck(titleView, "itemView.textView29")
                .append(ContextExtensionsKt.formatText(education.degreeName)).append(' ').toString());
        TextView rangeView = (TextView) itemView.findViewById(R.id.view18);
        // The separator is '-' with no spaces, so "2015" gives "2015-" before endYear is added.
        ViewUtils.appendIntToView(ViewUtils.newBuilderAfterCheck(rangeView, "itemView.view18")
                .append(education.startYear).append('-'), education.endYear, rangeView);
    }

    /**
     * An inner holder keeping only the row view, so each bind looks its TextViews up by id.
     */
    public final class EducationListViewHolder extends RecyclerView.ViewHolder {
        public EducationListViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
