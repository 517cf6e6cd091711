package com.cylazo.Activities;

import androidx.activity.ComponentActivity;

import k.q.z;

import q.n.a.a;
import q.n.b.j_2;
import q.n.b.k_2;

/**
 * Hands out the activity's default view model factory only when b() is called, not at
 * construction.
 */
public final class DefaultFactoryProvider extends k_2 implements a {
    @Override
    public Object b() {
        z.b factory = this.activity.l();
        j_2.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ComponentActivity activity;
}
