package com.karumi.dexter.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.R;

public class SnackbarUtils {

    /**
     * Builds a Snackbar under the nearest suitable ancestor of view and hands it to the queue
     * manager. Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout is found,
     * including when view is null.
     */
    public static void show(View view, String text, int length, String action, View.OnClickListener listener, BaseTransientBottomBar.BaseCallback<Snackbar> callback){
        // Walk up the view hierarchy tree in order to find a suitable parent ViewGroup
        // that can be used for Snackbar construction
        ViewGroup parent = null;
        ViewGroup fallback = null;
        // A CoordinatorLayout or the content FrameLayout ends the walk; every other FrameLayout
        // overwrites fallback, so the highest one passed is kept.
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parent = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parent = (ViewGroup) view;
                    break;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent viewParent = view.getParent();
                view = viewParent instanceof View ? (View) viewParent : null;
            }
        } while (view != null);

        if (parent == null) {
            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            parent = fallback;
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        // Snackbar.make walks up from parent as above and so settles on parent itself; it inflates
        // the content layout, sets the text and the duration.
        Snackbar snackbar = Snackbar.make(parent, text, length);

        // The action view is touched only when both action and listener are non-null; an empty
        // action then hides it and clears its click listener.
        if(action!=null && listener!=null){
            snackbar.setAction(action, listener);
        }
        if(callback!=null){
            // The callback list is created on first use, and callbacks are only ever appended to
            // it.
            snackbar.addCallback(callback);
        }

        // Hands the snackbar to the queue manager, which shows it now, or after the one being
        // shown is dismissed, or only updates the duration of a snackbar already queued.
        snackbar.show();
    }
}
