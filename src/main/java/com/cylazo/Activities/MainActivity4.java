package com.cylazo.Activities;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import com.cylazo.R;

import java.util.ArrayList;

import k.b.c.g_2;
import k.b.c.h;

public class MainActivity4 extends h {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        g_2.a builder = new g_2.a(this);
        AlertController.b params = builder.a;
        params.f = "dfjksvdjz";
        // The listener body is empty, so pressing ok runs no app code; the dialog text and button
        // label are fixed strings.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
            }
        };
        String okStr = "ok";
        params.g = okStr;
        params.h = listener;
        // Shown on every onCreate, including after a configuration change.
        g_2 alert = builder.a();
        alert.show();
    }

    public MainActivity4() {
        new ArrayList<>();
    }

}
