/*
 * Shows the activity_main5 layout; this screen has no behavior of its own.
 */
package com.cylazo.Activities;

import android.os.Bundle;

import com.cylazo.R;

import androidx.appcompat.app.AppCompatActivity;


public final class MainActivity5 extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

    }
}
