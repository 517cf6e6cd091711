package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds views of a item view in recyclerview under courses and certifications
 * section.
 */
public final class CourseItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView deleteButton;
    public final TextView title;

    /**
     * The item view must hold a TextView tvCourseAdded and an ImageView btnDeleteCourse; either id
     * bound to another view type throws ClassCastException.
     */
    public CourseItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View titleView = view.findViewById(R.id.tvCourseAdded);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.tvCourseAdded)");
        this.title = (TextView) titleView;
        View deleteView = view.findViewById(R.id.btnDeleteCourse);
        Intrinsics.checkNotNullExpressionValue(deleteView, "view.findViewById(R.id.btnDeleteCourse)");
        this.deleteButton = (ImageView) deleteView;
    }

    /**
     * Shows text in the row's TextView with the given id.
     */
    public void setText(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }
}
