/*
 * Binds Education entries to educationlistviewsixteen rows: the year range goes in textView29, the
 * degree followed by three spaces in textView28, and the institution after one leading space in
 * textView67. items starts empty and is filled by callers, who must notify the adapter afterwards.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resume.model.Education;
import app.ui.util.ViewUtils;

import com.cylazo.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EducationListSixteenAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Education> items = new ArrayList();

    public EducationListSixteenAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null context throws here, at construction.
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EducationListSixteenViewHolder(ViewUtils.inflateView(parent, R.layout.educationlistviewsixteen, parent, false, "LayoutInflater.from(pare…viewsixteen,parent,false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
        Education education = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(education, "experiencelist.get(position)");

        View itemView = ((EducationListSixteenViewHolder) holder).itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        TextView rangeView = (TextView) itemView.findViewById(R.id.textView29);
        // The builder gets startYear and then " - " before endYear is appended, so "2015" gives
        // "2015 - ".
        ViewUtils.appendIntToView(ViewUtils.newBuilderAfterCheck(rangeView, "itemView.textView29")
                .append(education.startYear).append(" - "), education.endYear, rangeView);
        TextView titleView = (TextView) itemView.findViewById(R.id.textView28);
        titleView.setText(ViewUtils.newBuilderAfterCheck(titleView, "itemView.textView28")
                .append(education.degreeName).append("   ").toString());
        TextView detailsView = (TextView) itemView.findViewById(R.id.textView67);
        Intrinsics.checkNotNullExpressionValue(detailsView, "itemView.textView67");
        // A plain StringBuilder holding one space is used here, so the separate check on the line
        // above is this view's only null check.
        ViewUtils.appendToView(new StringBuilder().append(' '), education.institutionName, detailsView);
    }

    /**
     * An inner holder keeping only the row view; the TextViews are found by id on each bind.
     */
    public final class EducationListSixteenViewHolder extends RecyclerView.ViewHolder {
        public EducationListSixteenViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
