package com.cylazo.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cylazo.R;
import com.cylazo.UI.mainscreen.MainScreenActivity.MainScreenActivity;

import java.util.ArrayList;

public class Splashactivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each block asks only for a permission not yet
        // held. They are asked for together, in one request with code 1.
        // The platform shows one permission request at a time and drops any made while one is
        // open, so asking for each on its own would show only the first.
        ArrayList<String> missing = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.CAMERA);
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 1);
        }
        setContentView(R.layout.activity_splashactivity);
        // Shows the splash screen for three seconds, then opens the main screen
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // A splash closed before its three seconds opens nothing.
                if (isDestroyed()) {
                    return;
                }
                // The timer does not wait for the permission dialogs, so the main screen opens
                // after three seconds whether or not they were answered.
                Intent intent = new Intent(Splashactivity.this, MainScreenActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        }.start();


        // The Activity's own checkSelfPermission and requestPermissions exist only from API 23.
        // This request uses code 4.
        // While the request above is open the platform drops this one, which asks for nothing
        // that request does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasStoragePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        4);

            }
        }
    }
}
