/*
 * Lets the user pick a CV template from a two-column grid of thumbnails and open it. onViewCreated
 * builds a ThumbnailAdapter over cvDrawableIds with a click callback. The callback switches on the
 * clicked index, clears AppState.openedFromSavedList, passes the index to recordSelection, starts
 * the matching template activity and finishes the host activity. recordSelection keeps the index
 * in the CreateCvViewModel's historyItems and saves it in a coroutine; the view model comes lazily
 * from the store and factory provider lambdas. An options menu item opens HistoryActivity instead.
 */
package com.cylazo.Activities.UI.createcvscreen.fragments.cvselection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pdf.AppState;
import app.model.History;
import app.ui.thumbnail.ThumbnailAdapter;
import app.createcv.SaveHistoryCoroutine;

import com.cylazo.R;
import com.cylazo.Activities.EigteenTamplet;
import com.cylazo.Activities.EigthTemplet;
import com.cylazo.Activities.ElevenTamplet;
import com.cylazo.Activities.FifteenTaplet;
import com.cylazo.Activities.FifthTemplet;
import com.cylazo.Activities.FourteenActivity;
import com.cylazo.Activities.FourthTemplet;
import com.cylazo.Activities.HistoryActivity;
import com.cylazo.Activities.MainActivity;
import com.cylazo.Activities.NinthTemplet;
import com.cylazo.Activities.SecondTemplet;
import com.cylazo.Activities.SevenTemplet;
import com.cylazo.Activities.SeventeenTamplet;
import com.cylazo.Activities.SixteenTamplet;
import com.cylazo.Activities.SixthTemplet;
import com.cylazo.Activities.TenthTemplet;
import com.cylazo.Activities.ThirdTemplet;
import com.cylazo.Activities.ThirteenTamplet;
import com.cylazo.Activities.TwelveTamplet;
import com.cylazo.Activities.Twent23Tem;
import com.cylazo.Activities.Twenty22;
import com.cylazo.Activities.Twentytamplet;
import com.cylazo.UI.createcvscreen.CreateCvViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

/**
 * Shows the CV template thumbnails in a grid and opens the template that matches the clicked item.
 */
public final class CvSelectionFragment extends Fragment {
    /**
     * Passing the layout id to Fragment's constructor lets the base class inflate
     * fragment_cv_selection, so no onCreateView override is needed and onViewCreated receives the
     * inflated view.
     */
    public CvSelectionFragment() {
        super(R.layout.fragment_cv_selection);
    }

    /**
     * createViewModelLazy creates nothing here. On the first getValue it asks
     * ViewModelStoreProvider for the store and ActivityViewModelFactoryProvider for the factory,
     * obtains a CreateCvViewModel from them and keeps it, so later reads reuse that instance.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(CreateCvViewModel.class),
            new ViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));

    /**
     * The delegate is a raw Lazy, so getValue returns Object and the cast is needed; every caller,
     * recordSelection included, goes through here rather than holding its own reference.
     */
    public final CreateCvViewModel getViewModel() {
        return (CreateCvViewModel) viewModelDelegate.getValue();
    }

    /**
     * The switch in onViewCreated handles values 0 to 20, one per entry in this list, in the same
     * order. cv22 sits at 7 and cv8 at 19, so reordering, adding or removing a drawable needs the
     * matching case moved as well.
     * HistoryActivity.NUMBER_AT_GRID_POSITION follows this order too.
     */
    public final ArrayList<Integer> cvDrawableIds = CollectionsKt.arrayListOf(new Integer[]{
            R.drawable.cv1,
            R.drawable.cv2,
            R.drawable.cv3,

            R.drawable.cv4,
            R.drawable.cv5,
            R.drawable.cv6,
            R.drawable.cv7,
            R.drawable.cv22,

            R.drawable.cv9,
            R.drawable.cv10,
            R.drawable.cv11,
            R.drawable.cv12,

            R.drawable.cv13,
            R.drawable.cv14,

            R.drawable.cv15,

            R.drawable.cv16,
            R.drawable.cv17,

            R.drawable.cv18,
            R.drawable.cv20,
            R.drawable.cv8,


            R.drawable.cv23png
    });

    /**
     * Runs once the layout is inflated, so findViewById can find rvSelectedCvs. Calling
     * setHasOptionsMenu(true) is what makes the framework call onCreateOptionsMenu and
     * onOptionsItemSelected below; without it the history menu never appears.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        setHasOptionsMenu(true);

        RecyclerView recyclerView = view.findViewById(R.id.rvSelectedCvs);
        // Two columns fill row by row: positions 0 and 1 share the first row, and with 21
        // drawables there are 11 rows, the last holding only position 20.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        // The adapter receives the drawable list and a Kotlin Function1 callback. The switch
        // inside treats the Integer it is given as an index into cvDrawableIds, so the list order
        // and the case numbers must agree.
        ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(
                cvDrawableIds,
                new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer position) {
                        // intValue unboxes the argument, so a null Integer would throw
                        // NullPointerException here. Any value outside 0 to 20 reaches default and
                        // changes nothing: no flag reset, no history entry, no launch.
                        switch (position.intValue()) {
                            // Each case clears AppState.openedFromSavedList, records the choice,
                            // opens that template's screen, then finishes the host activity.
                            case 0: {
                                // openedFromSavedList is cleared before every template launch, so the
                                // next screen never starts with a value left over from an earlier one.
                                AppState.openedFromSavedList = Boolean.FALSE;
                                // The selection is recorded before the new screen starts, so it is
                                // already in historyItems when the template opens.
                                recordSelection(CvSelectionFragment.this, 0);
                                // requireContext throws IllegalStateException if the fragment is
                                // no longer attached when the click arrives.
                                Intent intent = new Intent(requireContext(), FifthTemplet.class);
                                startActivity(intent);
                                // finish comes after startActivity, so the template is already
                                // requested. getActivity returns null once the fragment is
                                // detached; the finish is then skipped while the template still
                                // starts. Finishing removes this selection screen from the back
                                // stack, so pressing back in the template does not return to the
                                // grid.
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            // Every case ends in break; without it one click would fall into the
                            // next case, launch a second template and record a second index.
                            break;
                            // The recorded index is the grid position, not the number in the class
                            // name: position 1 stores "1" yet opens SixthTemplet, just as position
                            // 0 opens FifthTemplet.
                            case 1: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 1);
                                Intent intent = new Intent(requireContext(), SixthTemplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 2: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 2);
                                Intent intent = new Intent(requireContext(), SecondTemplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 3: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 3);
                                Intent intent = new Intent(requireContext(), SevenTemplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 4: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 4);
                                // Position 4 opens MainActivity rather than a numbered template
                                // class, while history still receives "4".
                                Intent intent = new Intent(requireContext(), MainActivity.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 5: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 5);
                                Intent intent = new Intent(requireContext(), FourthTemplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 6: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 6);
                                Intent intent = new Intent(requireContext(), ThirdTemplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 7: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 7);
                                Intent intent = new Intent(requireContext(), Twenty22.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 8: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 8);
                                Intent intent = new Intent(requireContext(), NinthTemplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 9: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 9);
                                Intent intent = new Intent(requireContext(), TenthTemplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 10: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 10);
                                Intent intent = new Intent(requireContext(), ElevenTamplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 11: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 11);
                                Intent intent = new Intent(requireContext(), TwelveTamplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 12: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 12);
                                Intent intent = new Intent(requireContext(), ThirteenTamplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 13: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 13);
                                // Position 13 opens FourteenActivity; the launch sequence is the
                                // same as for the Templet and Tamplet classes.
                                Intent intent = new Intent(requireContext(), FourteenActivity.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 14: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 14);
                                Intent intent = new Intent(requireContext(), FifteenTaplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 15: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 15);
                                Intent intent = new Intent(requireContext(), SixteenTamplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;

                            case 16: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 16);
                                Intent intent = new Intent(requireContext(), SeventeenTamplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 17: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 17);
                                Intent intent = new Intent(requireContext(), EigteenTamplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            // Position 18 shows cv20 and opens Twentytamplet. There is no cv19 or
                            // cv21 entry, so a drawable's number is not its position plus one.
                            case 18: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 18);
                                Intent intent = new Intent(requireContext(), Twentytamplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            case 19: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 19);
                                Intent intent = new Intent(requireContext(), EigthTemplet.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;
                            // Position 20 is the last index the list holds. A 22nd drawable would
                            // show a tile whose clicks reach default until a case 21 is added.
                            case 20: {
                                AppState.openedFromSavedList = Boolean.FALSE;
                                recordSelection(CvSelectionFragment.this, 20);
                                Intent intent = new Intent(requireContext(), Twent23Tem.class);
                                startActivity(intent);
                                Activity activity = getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                            break;

                            default:
                                break;
                        }
                        // A Kotlin Function1 returning Unit must still return a value when written
                        // in Java, so Unit.INSTANCE is returned on every path, default included.
                        return Unit.INSTANCE;
                    }
                }
        );


        // A new adapter and callback are built each time the view is created. The callback
        // captures this fragment and uses it for the context, the activity and the view model.
        recyclerView.setAdapter(thumbnailAdapter);
    }



    /**
     * Adds the selected template index to the history list and saves it in the background,
     * unless it is already in the list.
     */
    public static final void recordSelection(
            CvSelectionFragment fragment,
            final int selected) {
        // contains is called with a fresh History, so a duplicate is caught only if History's
        // equals compares the stored string; identity alone would never match. Selecting 3 twice:
        // the first call finds no entry, adds History("3") and launches a save; if equals compares
        // the string, the second call finds it and returns without saving.
        if (!fragment.getViewModel().historyItems.contains(new History(String.valueOf(selected)))) {
            // The one-element array means addAll appends exactly one History per new index.
            History[] historyArray = new History[]{new History(String.valueOf(selected))};
            // The entry goes into the in-memory list before the save is launched, so a repeat
            // selection is checked against it even while the save is still running.
            fragment.getViewModel().historyItems.addAll(historyArray);
            CreateCvViewModel viewModel = fragment.getViewModel();
            // A separate History with the same index string is built for the coroutine, so the
            // list and the save each hold their own instance.
            History history = new History(String.valueOf(selected));

            // The save runs in the view model's viewModelScope on Dispatchers.IO, off the main
            // thread, and is cancelled if that view model is cleared. CoroutineStart.DEFAULT
            // schedules it at once, and recordSelection returns without waiting, so the click
            // handler goes on to start the template before the save finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveHistoryCoroutine(viewModel, history));

        }
    }

    /**
     * Only forwards to Fragment.onCreate; the menu flag and the grid are set up in onViewCreated
     * instead.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the historymenu resource into the host's options menu; this is called only
        // because onViewCreated enabled setHasOptionsMenu.
        inflater.inflate(R.menu.historymenu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the history item is acted on. Unlike a template click, this screen is not finished,
        // so going back from HistoryActivity returns to the grid.
        if (item.getItemId() == R.id.history) {
            startActivity(new Intent(requireContext(), HistoryActivity.class));
        }
        // Returning true for every item, matched or not, reports each selection as handled, so no
        // other handler sees items this fragment does not recognise.
        return true;
    }

}
