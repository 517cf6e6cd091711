/*
 * Binds Education entries to educationlistviewninth rows: the year range goes into textView28, the
 * degree into textView29 and the institution into textView161. The degree and institution are each
 * set through String.valueOf. items starts empty and has no replace method, so callers fill it and
 * notify the adapter.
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

public final class EducationListNinthAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Education> items = new ArrayList();

    public EducationListNinthAdapter(Context context) {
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
        return new EducationListNinthViewHolder(ViewUtils.inflateView(parent, R.layout.educationlistviewninth, parent, false, "LayoutInflater.from(pare…stviewninth,parent,false)"));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // ArrayList.get throws IndexOutOfBoundsException unless position is below getItemCount.
        Education education = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(education, "experiencelist.get(position)");

        // The cast holds since onCreateViewHolder builds only EducationListNinthViewHolder.
        View itemView = ((EducationListNinthViewHolder) holder).itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        TextView rangeView = (TextView) itemView.findViewById(R.id.textView28);
        // This layout puts the range in textView28. The builder gets startYear and " - " before
        // endYear, so "2015" gives "2015 - ".
        ViewUtils.appendIntToView(ViewUtils.newBuilderAfterCheck(rangeView, "itemView.textView28")
                .append(education.startYear).append(" - "), education.endYear, rangeView);
        // Unlike the educationlistview adapters, textView29 here holds the raw degree, with no
        // formatting and no trailing space.
        TextView titleView = (TextView) itemView.findViewById(R.id.textView29);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.textView29");
        // String.valueOf shows a null degreeName as "null"; the institution line does the same.
        titleView.setText(String.valueOf(education.degreeName));
        TextView detailsView = (TextView) itemView.findViewById(R.id.textView161);
        Intrinsics.checkNotNullExpressionValue(detailsView, "itemView.textView161");
        detailsView.setText(String.valueOf(education.institutionName));
    }

    /**
     * An inner holder with no view fields; every bind finds the TextViews by id again.
     */
    public final class EducationListNinthViewHolder extends RecyclerView.ViewHolder {
        public EducationListNinthViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
