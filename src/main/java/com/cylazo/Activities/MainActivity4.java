/*
 * Shows an alert with a single "ok" button as soon as the screen is created, and dismisses it when
 * the screen is destroyed.
 */
package com.cylazo.Activities;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.cylazo.R;


import androidx.appcompat.app.AppCompatActivity;


public class MainActivity4 extends AppCompatActivity {
    private AlertDialog shownAlert;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("dfjksvdjz");
        // The listener does nothing; the dialog still closes when "ok" is pressed, as AlertDialog
        // buttons do by default.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
            }
        };
        builder.setPositiveButton("ok", listener);
        AlertDialog alert = builder.create();
        alert.show();
        // The reference is kept so that onDestroy can dismiss this alert.
        shownAlert = alert;
    }

    // The alert goes with the screen, so its window is not leaked.
    @Override
    public void onDestroy() {
        shownAlert.dismiss();
        super.onDestroy();
    }


}
