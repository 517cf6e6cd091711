/*
 * Shows the CV list layout and gives its RecyclerView a vertical LinearLayoutManager, with nothing
 * else set up.
 */
package com.cylazo.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylazo.R;

import java.util.HashMap;

public final class ViewCv_screen extends AppCompatActivity {
    /**
     * Maps boxed view ids to views: the first lookup of an id fills the entry, and later ones
     * reuse it.
     */
    public HashMap viewCache;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view_cv_screen);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // On a first create the map was just made, so this lookup misses and findViewById runs
        // once.
        View view = (View) this.viewCache.get(Integer.valueOf(R.id.recview_cv));
        if (view == null) {
            view = findViewById(R.id.recview_cv);
            this.viewCache.put(Integer.valueOf(R.id.recview_cv), view);
        }
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(linearLayoutManager);
    }
}
