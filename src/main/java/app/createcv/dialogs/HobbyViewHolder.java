/*
 * View holder for a hobby row. It looks up the hobby text view and the delete button once, when
 * the holder is created.
 */
package app.createcv.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;
import kotlin.jvm.internal.Intrinsics;

public final class HobbyViewHolder extends RecyclerView.ViewHolder {
    public final TextView hobbyText;
    public final ImageView deleteButton;

    public HobbyViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup is checked, so a layout missing either id fails at construction rather than
        // during binding.
        View hobbyView = view.findViewById(R.id.tvHobbyAdded);
        Intrinsics.checkNotNullExpressionValue(hobbyView, "view.findViewById(R.id.tvHobbyAdded)");
        this.hobbyText = (TextView) hobbyView;
        View deleteView = view.findViewById(R.id.btnDeleteHobby);
        Intrinsics.checkNotNullExpressionValue(deleteView, "view.findViewById(R.id.btnDeleteHobby)");
        this.deleteButton = (ImageView) deleteView;
    }
}
