/*
 * Binds Education entries to educationlistviewtenth rows using the same ids as the sixteen-layout
 * adapter: the year range goes in textView29, the degree in textView28 and the institution after
 * one leading space in textView67. Here, though, the degree is set through String.valueOf with no
 * trailing spaces. Callers fill items and notify the adapter.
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

public final class EducationListTenthAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Education> items = new ArrayList();

    public EducationListTenthAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null context throws here rather than at a later use.
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EducationListTenthViewHolder(ViewUtils.inflateView(parent, R.layout.educationlistviewtenth, parent, false, "LayoutInflater.from(pare…stviewtenth,parent,false)"));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // ArrayList.get throws IndexOutOfBoundsException unless position is below getItemCount.
        Education education = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(education, "experiencelist.get(position)");
        View itemView = ((EducationListTenthViewHolder) holder).itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        TextView rangeView = (TextView) itemView.findViewById(R.id.textView29);
        // startYear and " - " are added before endYear goes to appendIntToView, so a 2015 start
        // gives "2015 - " ahead of the end year.
        ViewUtils.appendIntToView(ViewUtils.newBuilderAfterCheck(rangeView, "itemView.textView29")
                .append(education.startYear).append(" - "), education.endYear, rangeView);
        TextView titleView = (TextView) itemView.findViewById(R.id.textView28);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.textView28");
        // String.valueOf shows a null degreeName as the text "null".
        titleView.setText(String.valueOf(education.degreeName));
        TextView detailsView = (TextView) itemView.findViewById(R.id.textView67);
        Intrinsics.checkNotNullExpressionValue(detailsView, "itemView.textView67");
        ViewUtils.appendToView(new StringBuilder().append(' '), education.institutionName, detailsView);
    }


    /**
     * An inner holder with only the row view; lookups happen on each bind.
     */
    public final class EducationListTenthViewHolder extends RecyclerView.ViewHolder {
        public EducationListTenthViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
