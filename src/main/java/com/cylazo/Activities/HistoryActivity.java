/*
 * Shows the user's chosen CV templates as a two-column grid of thumbnails. onCreate sets the
 * action bar title and observes the history rows from the CreateCvViewModel's DAO. Each non-empty
 * delivery copies the rows into the view model's historyItems and turns each stored grid position
 * into its template number and drawable. It then appends those numbers to AppState and attaches a
 * new adapter over drawableList. The view model comes from a ViewModelLazy built in the
 * constructor from ViewStoreProvider and DefaultFactoryProvider, so the activity's store and
 * factory are read only on the first getViewModel call.
 */
package com.cylazo.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pdf.AppState;
import app.pdf.HistoryActivityBase;
import app.pdf.IntArgIgnoringAction;
import app.cv.core.adapters.HistoryThumbnailAdapter;
import app.model.History;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.CreateCvViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.afollestad.recyclical.datasource.DataSource;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


public final class HistoryActivity extends HistoryActivityBase {
    /**
     * selectedCvNumbers and drawableList are created once in the constructor and only appended to
     * within one observer call, which clears them first.
     */
    public ArrayList<String> selectedCvNumbers;
    /** For each position of the selection grid, the number of the thumbnail it shows, less one. */
    static final int[] NUMBER_AT_GRID_POSITION = {0, 1, 2, 3, 4, 5, 6, 21, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 7, 22};
    /**
     * Thumbnail drawable ids for the grid, in the same order as historyItems. The same DataSource
     * object is passed to every adapter this activity creates, and the field is final, so it is
     * cleared and refilled in place.
     */
    public final DataSource<Object> drawableList;
    /**
     * Holds the CreateCvViewModel; getValue builds it on first use and returns the same instance
     * afterwards.
     */
    public final Lazy viewModelLazy;

    /**
     * Maps a view id to its view; the observer creates it on the first non-empty delivery.
     */
    public HashMap viewCache;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_cv_selection);
        ActionBar actionBar = getSupportActionBar();
        // Throws if the theme supplies no action bar, so this activity needs a theme that has one.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle("History");
        // The try covers only registering the observer; onChanged runs later, when the LiveData
        // delivers, and so outside this try.
        try {

            // Tied to this activity's lifecycle: rows arrive while the activity is at least
            // started, once with the current rows and again after each change, and the observer is
            // removed on destroy.
            getViewModel().historyDao.getAllHistory().observe(this, new Observer() {
                @Override
                public final void onChanged(Object it) {
                    List list = (List)it;
                    // An empty list leaves the grid untouched and sets hasHistory to false; a
                    // non-empty one sets it to true after the adapter is attached.
                    if (list.size() > 0) {

                        DataSource<History> historyItems = getViewModel().historyItems;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        // Replaces the view model's historyItems with the delivered rows; the loop
                        // below reads them back from there.
                        historyItems.set(list);
                        drawableList.clear();
                        selectedCvNumbers.clear();
                        Iterator<History> iterator = getViewModel().historyItems.iterator();

                        while(iterator.hasNext()) {
                            History history = iterator.next();
                            // The table holds positions in CvSelectionFragment's grid, which shows
                            // cv22 at 7, cv20 at 18, cv8 at 19 and cv23png at 20; the checks below
                            // go by the cvN numbers, so the position is turned into its number.
                            history = new History(String.valueOf(NUMBER_AT_GRID_POSITION[Integer.parseInt(history.historyNbr)]));
                            // Each value from the table matches exactly one branch below. That
                            // branch adds the value plus one to selectedCvNumbers and the matching
                            // drawable, so both lists keep the same length and row order.
                            if (Integer.parseInt(history.historyNbr)==0  ) {

                                drawableList.add(R.drawable.cv1);
                                selectedCvNumbers.add(String.valueOf(1));
                            }
                            if (Integer.parseInt(history.historyNbr)==1) {
                                selectedCvNumbers.add(String.valueOf(2));
                                drawableList.add(R.drawable.cv2);
                            }
                            if (Integer.parseInt(history.historyNbr)==2) {
                                selectedCvNumbers.add(String.valueOf(3));
                                drawableList.add(R.drawable.cv3);
                            }

                            if (Integer.parseInt(history.historyNbr)==3 ) {
                                drawableList.add(R.drawable.cv4);
                                selectedCvNumbers.add(String.valueOf(4));
                            }
                            if (Integer.parseInt(history.historyNbr)==4) {
                                drawableList.add(R.drawable.cv5);
                                selectedCvNumbers.add(String.valueOf(5));
                            }
                            if (Integer.parseInt(history.historyNbr)==5 ) {
                                drawableList.add(R.drawable.cv6);
                                selectedCvNumbers.add(String.valueOf(6));
                            }
                            if (Integer.parseInt(history.historyNbr)==6) {
                                selectedCvNumbers.add(String.valueOf(7));
                                drawableList.add(R.drawable.cv7);
                            }
                            if (Integer.parseInt(history.historyNbr)==7) {
                                selectedCvNumbers.add(String.valueOf(8));
                                drawableList.add(R.drawable.cv8);
                            }
                            if (Integer.parseInt(history.historyNbr)==8) {
                                selectedCvNumbers.add(String.valueOf(9));
                                drawableList.add(R.drawable.cv9);
                            }
                            if (Integer.parseInt(history.historyNbr)==9) {
                                selectedCvNumbers.add(String.valueOf(10));
                                drawableList.add(R.drawable.cv10);
                            }
                            if (Integer.parseInt(history.historyNbr)==10) {
                                selectedCvNumbers.add(String.valueOf(11));
                                drawableList.add(R.drawable.cv11);
                            }
                            if (Integer.parseInt(history.historyNbr)==11) {
                                selectedCvNumbers.add(String.valueOf(12));
                                drawableList.add(R.drawable.cv12);
                            }
                            if (Integer.parseInt(history.historyNbr)==12) {
                                selectedCvNumbers.add(String.valueOf(13));
                                drawableList.add(R.drawable.cv13);
                            }
                            if (Integer.parseInt(history.historyNbr)==13) {
                                selectedCvNumbers.add(String.valueOf(14));
                                drawableList.add(R.drawable.cv14);
                            }
                            if (Integer.parseInt(history.historyNbr)==14) {
                                selectedCvNumbers.add(String.valueOf(15));
                                drawableList.add(R.drawable.cv15);
                            }
                            if (Integer.parseInt(history.historyNbr)==15) {
                                selectedCvNumbers.add(String.valueOf(16));
                                drawableList.add(R.drawable.cv16);
                            }
                            if (Integer.parseInt(history.historyNbr)==16) {
                                selectedCvNumbers.add(String.valueOf(17));
                                drawableList.add(R.drawable.cv17);
                            }
                            if (Integer.parseInt(history.historyNbr)==17) {
                                selectedCvNumbers.add(String.valueOf(18));
                                drawableList.add(R.drawable.cv18);
                            }
                            if (Integer.parseInt(history.historyNbr)==18) {
                                selectedCvNumbers.add(String.valueOf(19));
                                drawableList.add(R.drawable.cv19);
                            }
                            if (Integer.parseInt(history.historyNbr)==19) {
                                selectedCvNumbers.add(String.valueOf(20));
                                drawableList.add(R.drawable.cv20);
                            }
                            if (Integer.parseInt(history.historyNbr)==20) {
                                selectedCvNumbers.add(String.valueOf(21));
                                drawableList.add(R.drawable.twenty21png);
                            }
                            if (Integer.parseInt(history.historyNbr)==21) {
                                selectedCvNumbers.add(String.valueOf(22));
                                drawableList.add(R.drawable.cv22);
                            }
                            if (Integer.parseInt(history.historyNbr)==22) {
                                selectedCvNumbers.add(String.valueOf(23));
                                drawableList.add(R.drawable.cv23png);
                            }
                            if (Integer.parseInt(history.historyNbr)==23) {
                                selectedCvNumbers.add(String.valueOf(24));
                                drawableList.add(R.drawable.cv24);
                            }
                        }
                        // This list is appended to and not cleared here, so each delivery adds its
                        // numbers after those of earlier deliveries.
                        AppState.historyCvNumbers.addAll(selectedCvNumbers);
                        // Cache the looked-up view by its id
                        if (viewCache == null) {
                            viewCache = new HashMap();
                        }
                        // As long as the view is found, findViewById runs only on the first
                        // non-empty delivery.
                        View view = (View) viewCache.get(R.id.rvSelectedCvs);
                        if (view == null) {
                            view = findViewById(R.id.rvSelectedCvs);
                            viewCache.put(R.id.rvSelectedCvs, view);
                        }
                        RecyclerView recyclerView = (RecyclerView) view;
                        // Two columns; a new layout manager and a new adapter are set on every
                        // non-empty delivery.
                        recyclerView.setLayoutManager(new GridLayoutManager(HistoryActivity.this.getApplicationContext(), 2));
                        Context applicationContext = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        // The adapter receives the drawableList reference itself, along with
                        // IntArgIgnoringAction.INSTANCE.
                        recyclerView.setAdapter(new HistoryThumbnailAdapter(applicationContext, drawableList, IntArgIgnoringAction.INSTANCE));
                       getViewModel().hasHistory.setValue(true);
                    }else{
                        getViewModel().hasHistory.setValue(false);
                    }

                }

            });

}catch (Exception e){

    // Only printed; if observe throws, the screen stays up with no observer attached.
    System.out.print(e);
}


        }

    /**
     * The first call creates the view model from the activity's store and default factory; later
     * calls return that same object. In this activity the first call happens in onCreate.
     */
    public final CreateCvViewModel getViewModel() {
        return (CreateCvViewModel)this.viewModelLazy.getValue();
    }

    public HistoryActivity() {
        // Neither provider is invoked here. ComponentActivity's getViewModelStore throws before
        // the activity is attached to its application, which happens after construction, so the
        // store and factory are read only when the lazy is first used.
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CreateCvViewModel.class);
        ViewStoreProvider storeProvider = new ViewStoreProvider(this);
        // If the store already holds a CreateCvViewModel, that instance is returned instead of a
        // new one.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider);

        // Both lists are created here, before onCreate registers the observer that fills them.
        this.drawableList = new DataSource<Object>(new ArrayList<Object>());
        this.selectedCvNumbers = new ArrayList<>();
    }

}
