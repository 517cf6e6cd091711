package com.cylazo.Activities;

import android.os.Bundle;

import com.cylazo.R;

import k.b.c.h;

/**
 * Only inflates activity_main5; no views are looked up or bound.
 */
public final class MainActivity5 extends h {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

    }
}
