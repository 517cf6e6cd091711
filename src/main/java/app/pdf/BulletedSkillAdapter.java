/*
 * Shows a list of strings in a RecyclerView, one row per string, each prefixed with a bullet
 * character. Callers fill the public items list after construction. onCreateViewHolder inflates
 * one row layout per holder, and onBindViewHolder writes the string at the bound position into
 * that row's text view.
 */
package app.pdf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BulletedSkillAdapter extends RecyclerView.Adapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder was made by onCreateViewHolder. The position must lie
        // within items, or get throws IndexOutOfBoundsException. For example, the item "Java" is
        // shown as "• Java".
        BulletedSkillAdapter.SkillViewHolder skillHolder = (BulletedSkillAdapter.SkillViewHolder)holder;
        Intrinsics.checkNotNullParameter(skillHolder, "holder");
        String skill = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(skill, "experiencelist[position]");
        TextView textView = skillHolder.itemView.findViewById(R.id.textView115);
        textView.setText("\u2022 " + skill);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BulletedSkillAdapter.SkillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.twenty21skilllayout, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The list starts empty, so getItemCount returns 0 until strings are added to items.
     */
    public BulletedSkillAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList();
    }

    public Context context;
    public ArrayList<String> items;

    public final class SkillViewHolder extends RecyclerView.ViewHolder {

        public SkillViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
