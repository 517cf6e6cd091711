package com.karumi.dexter.listener;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import d.j.b.c.m.h;
import d.j.b.c.m.i;

import java.util.ArrayList;

public class SnackbarUtils {

    /**
     * Builds a Snackbar under the nearest suitable ancestor of view and hands it to the queue
     * manager. Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout is found,
     * including when view is null.
     */
    public static void show(View view, String text, int length, String action, View.OnClickListener listener, BaseTransientBottomBar.g_2<Snackbar> callback){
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

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TypedArray a = parent.getContext().obtainStyledAttributes(Snackbar.m);
        // Index 0 of the requested attributes picks the layout: a resolved resource selects the
        // mtrl layout, while -1 (unset) selects the design one.
        final int snackbarLayoutResId = a.getResourceId(0, -1) != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;
        // The TypedArray must be recycled once read; a is not used after this.
        a.recycle();

        final SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(snackbarLayoutResId, parent, false);
        Snackbar snackbar =  new Snackbar(parent, content, content);
        TextView textView = (((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView());
        textView.setText(text);
        snackbar.e_3 = length;

        // The action view is touched only when both action and listener are non-null; an empty
        // action then hides it and clears its click listener.
        if(action!=null && listener!=null){

            TextView actionView = (((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView());
            if (TextUtils.isEmpty(action)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.l = false;
            } else {
                snackbar.l = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(action);
                actionView.setOnClickListener(
                        new h(snackbar, listener));
            }
        }
        if(callback!=null){
            // The callback list is created on first use, and callbacks are only ever appended to
            // it.
            if (snackbar.f == null) {
                snackbar.f = new ArrayList<BaseTransientBottomBar.g_2<Snackbar>>();
            }
            snackbar.f.add(callback);
        }


        i manager = i.b();
        int duration = snackbar.h();
        i.b record = snackbar.h;
        // All queue checks and updates below run while holding manager.a's monitor, and every path
        // returns from inside it.
        synchronized (manager.a) {
            if (manager.c(record)) {
                // Means that the callback is already in the queue. We'll just update the duration
                i.c current = manager.c;
                // Only the duration changes here; pending messages for current are removed and
                // rescheduled, and nothing new is queued.
                current.b = duration;

                // If this is the Snackbar currently being shown, call re-schedule it's
                // timeout
                manager.b.removeCallbacksAndMessages(current);
                manager.g(current);
                return;
            } else if (manager.d(record)) {
                // Means that the callback is already in the queue. We'll just update the duration
                manager.d.b = duration;
            } else {
                // Else, we need to create a new record and queue it
                manager.d = new i.c(duration, record);
            }

            if (manager.c != null && manager.a(manager.c, 4)) {
                // If we currently have a Callback, try and cancel it and wait in case it dismisses itself
                return;
            } else {
                // Clear out the current callback
                manager.c = null;
                // Otherwise, just show it now
                manager.h();
                return;
            }
        }

    }
}
