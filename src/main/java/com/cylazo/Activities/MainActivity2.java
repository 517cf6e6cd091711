/*
 * Shows a two-column grid of 21 CV thumbnails, from cv1 to twenty21png. The click handler reads
 * the clicked position but does nothing with it. A back press calls BackPressHandler.handle and
 * then closes the screen.
 */
package com.cylazo.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.thumbnail.ThumbnailAdapter;

import com.cylazo.R;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;



public final class MainActivity2 extends AppCompatActivity {
    public final ArrayList<Integer> cvDrawables;


    public HashMap viewCache;

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        // finish closes the activity directly instead of going through the default back handling.
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Cache the looked-up view by its id
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Finds the view once per activity instance and keeps it in viewCache.
        View view = (View) viewCache.get(R.id.rvSelectedCvs12);
        if (view == null) {
            view = findViewById(R.id.rvSelectedCvs12);
            viewCache.put(R.id.rvSelectedCvs12, view);
        }
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // CardClickHandler.INSTANCE only returns Unit, so tapping a card has no effect.
        recyclerView.setAdapter(new ThumbnailAdapter(cvDrawables, CardClickHandler.INSTANCE));
    }

    public MainActivity2() {
        Integer[] drawableIds = new Integer[]{R.drawable.cv1, R.drawable.cv2, R.drawable.cv3,
                R.drawable.cv4, R.drawable.cv5, R.drawable.cv6, R.drawable.cv7, R.drawable.cv8, R.drawable.cv9,
                R.drawable.cv10, R.drawable.cv11, R.drawable.cv12, R.drawable.cv13, R.drawable.cv14, R.drawable.cv15,
                R.drawable.cv16, R.drawable.cv17, R.drawable.cv18, R.drawable.cv19, R.drawable.cv20, R.drawable.twenty21png};
        // Built in the constructor, so the list already exists when onCreate passes it to the
        // adapter.
        this.cvDrawables = CollectionsKt.arrayListOf(drawableIds);
    }

}
