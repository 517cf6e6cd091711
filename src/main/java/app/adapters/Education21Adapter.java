/*
 * Shows Education entries in a RecyclerView using the education21layout row. On each bind it
 * writes a bullet-led year range, the degree and the institution into three TextViews. The items
 * list starts empty and has no setter here, so callers fill it directly and must notify the
 * adapter before rows appear.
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

public final class Education21Adapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Education> items = new ArrayList();

    public Education21Adapter(Context context) {
        // The Intrinsics checks throw at once on a null argument, rather than later inside layout
        // code.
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
        return new Education21ViewHolder(ViewUtils.inflateView(parent, R.layout.education21layout, parent, false, "LayoutInflater.from(pare…ion21layout,parent,false)"));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // ArrayList.get throws IndexOutOfBoundsException unless position is below getItemCount.
        Education education = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(education, "experiencelist.get(position)");

        // Views are looked up by id on every bind, since the holder keeps no references to them.
        View itemView = ((Education21ViewHolder) holder).itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // bullet-prefixed range line
        TextView rangeView = (TextView) itemView.findViewById(R.id.textView116);
        // For "2015" the builder holds "• 2015 - " before endYear is appended.
        ViewUtils.appendIntToView(ViewUtils.newBuilderFromAfterCheck(rangeView, "itemView.textView116", "\u2022 ")
                .append(education.startYear).append(" - "), education.endYear, rangeView);
        TextView titleView = (TextView) itemView.findViewById(R.id.textView117);
        // The degree and institution builders each start as two spaces before the field is passed
        // on, so a degree "BSc" follows "  ".
        ViewUtils.appendToView(ViewUtils.newBuilderFromAfterCheck(titleView, "itemView.textView117", "  "),
                education.degreeName, titleView);
        TextView detailsView = (TextView) itemView.findViewById(R.id.textView118);
        ViewUtils.appendToView(ViewUtils.newBuilderFromAfterCheck(detailsView, "itemView.textView118", "  "),
                education.institutionName, detailsView);
    }


    /**
     * Holds only the row view; being an inner class, each holder also keeps a reference to its
     * adapter.
     */
    public final class Education21ViewHolder extends RecyclerView.ViewHolder {
        public Education21ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
