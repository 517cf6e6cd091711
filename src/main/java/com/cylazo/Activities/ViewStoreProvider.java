package com.cylazo.Activities;

import androidx.activity.ComponentActivity;

import k.q.a0;

import q.n.a.a;
import q.n.b.j_2;
import q.n.b.k_2;

/**
 * Same pattern for the activity's view model store, which is read from j() each time b() is
 * called.
 */
public final class ViewStoreProvider extends k_2 implements a {
    @Override
    public Object b() {
        a0 store = this.activity.j();
        j_2.b(store, "viewModelStore");
        return store;
    }

    public ViewStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ComponentActivity activity;
}
