package app.createcv.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;

/**
 * Holds one skill row's title text and its delete button.
 */
public final class SkillViewHolder extends RecyclerView.z {
    public final ImageView deleteButton;
    public final TextView titleView;

    public SkillViewHolder(View view) {
        super(view);
        q.n.b.j_2.e(view, "view");
        // Both views are looked up once here, so binding a row needs no further findViewById
        // calls.
        View findViewById = view.findViewById(R.id.tvSkillAdded);
        q.n.b.j_2.d(findViewById, "view.findViewById(R.id.tvSkillAdded)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.btnDeleteSkill);
        q.n.b.j_2.d(findViewById2, "view.findViewById(R.id.btnDeleteSkill)");
        this.deleteButton = (ImageView) findViewById2;
    }
}
