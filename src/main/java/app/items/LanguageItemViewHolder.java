/*
 * Looks up a language row's title text and delete button once, when the holder is built, so
 * binding a row never searches the view tree again.
 */
package app.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds views of an item view in the recyclerview under the languages section.
 */
public final class LanguageItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView deleteButton;
    public final TextView title;

    public LanguageItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // findViewById returns null when the layout lacks this id, and the check after it then
        // throws at construction instead of later during binding.
        View titleView = view.findViewById(R.id.tvLanguageAdded);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.tvLanguageAdded)");
        this.title = (TextView) titleView;
        View deleteView = view.findViewById(R.id.btnDeleteLanguage);
        Intrinsics.checkNotNullExpressionValue(deleteView, "view.findViewById(R.id.btnDeleteLanguage)");
        // The delete button is exposed so a click handler can be attached to each row.
        this.deleteButton = (ImageView) deleteView;
    }
}
