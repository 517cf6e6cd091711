/*
 * Holds one education row for a RecyclerView and resolves the institute, degree and duration texts
 * and the delete icon once, at construction. The checks throw if the row layout lacks any of these
 * ids.
 */
package app.createcv.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;
import kotlin.jvm.internal.Intrinsics;

public final class EducationViewHolder extends RecyclerView.ViewHolder {
  public final ImageView deleteButton;
  
  public final TextView degreeView;
  
  public final TextView durationView;
  
  public final TextView instituteView;
  
  public EducationViewHolder(View view) {
    // super(view) must come first in Java, so a null view reaches the superclass constructor
    // before the null check below runs.
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
    // One local is reused for the three text views, and each value is checked for non-null before
    // it is cast and stored.
    View textView = view.findViewById(R.id.tvEduInstitute);
    Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.tvEduInstitute)");
    this.instituteView = (TextView)textView;
    textView = view.findViewById(R.id.tvEduDegree);
    Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.tvEduDegree)");
    this.degreeView = (TextView)textView;
    textView = view.findViewById(R.id.tvEduDuration);
    Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.tvEduDuration)");
    this.durationView = (TextView)textView;
    View deleteView = view.findViewById(R.id.btnDeleteEducation);
    Intrinsics.checkNotNullExpressionValue(deleteView, "view.findViewById(R.id.btnDeleteEducation)");
    this.deleteButton = (ImageView)deleteView;
  }

    /**
     * Shows text in the row's TextView with the given id.
     */
    public void setText(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }
}
