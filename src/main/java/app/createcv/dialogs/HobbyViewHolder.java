package app.createcv.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;

/**
 * Holds the text and delete button of one hobby row, looked up once here so binding a recycled row
 * never repeats findViewById.
 */
public final class HobbyViewHolder extends RecyclerView.z {
    public final TextView hobbyText;
    public final ImageView deleteButton;

    public HobbyViewHolder(View view) {
        super(view);
        q.n.b.j_2.e(view, "view");
        View findViewById = view.findViewById(R.id.tvHobbyAdded);
        q.n.b.j_2.d(findViewById, "view.findViewById(R.id.tvHobbyAdded)");
        // The layout must give tvHobbyAdded as a TextView and btnDeleteHobby as an ImageView, or
        // these casts throw ClassCastException.
        this.hobbyText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.btnDeleteHobby);
        q.n.b.j_2.d(findViewById2, "view.findViewById(R.id.btnDeleteHobby)");
        this.deleteButton = (ImageView) findViewById2;
    }
}
