/*
 * Home screen. On create it inflates its layout, asks for storage write permission when needed,
 * starts the ads SDK and loads a banner, then binds five buttons to ButtonClickListener with codes
 * 0 to 4. Every view lookup goes through findCachedView, which memoizes findViewById by id.
 */
package com.cylazo.UI.mainscreen.MainScreenActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.cylazo.R;

import app.injection.InjectableActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

public final class MainScreenActivity extends InjectableActivity {

    /**
     * Raw map from boxed view id to View. Created on first use in findCachedView and null until
     * then.
     */
    public HashMap viewCache;



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_screen);
        findCachedView(R.id.btnhowtouse)
                .setOnClickListener(new ButtonClickListener(0,this));
        // Runtime permission checks exist only from API 23. Below that the install-time grant
        // applies, so no request is made. The request code 4 is what the result callback receives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
        }

        // Initialization is started before the first ad request. The listener ignores the outcome,
        // so loadAd does not wait for it.
        MobileAds.initialize(this, AdsInitListener.INSTANCE);
        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findCachedView(R.id.adView)).loadAd(adRequest);

        findCachedView(R.id.btnCreateYourCV)
                .setOnClickListener(new ButtonClickListener(1,this));
        findCachedView(R.id.btnCvLayout)
                .setOnClickListener(new ButtonClickListener(2, this));
        findCachedView(R.id.btnAboutUs)
                .setOnClickListener(new ButtonClickListener(3, this));
        findCachedView(R.id.btnMoreApps)
                .setOnClickListener(new ButtonClickListener(4, this));
    }

    /**
     * Works only after setContentView. Example: the first call for R.id.adView runs findViewById
     * and stores the result, and a second call returns the stored view. A null result is stored
     * too, but since get then returns null, the next call looks it up again.
     */
    public View findCachedView(int id) {
        if(this.viewCache==null)
            viewCache =new HashMap();

        View view = (View)this.viewCache.get(id);
        if(view ==null ) {
            view = findViewById(id);
            this.viewCache.put(id,view);
        }
        return view;
    }
}
