/*
 * Opens one destination per home-screen button, picked by the option code fixed at construction.
 * Codes 0 to 2 start in-app activities (how-to, CV creation, CV viewing), and 3 and 4 open web
 * pages. Each start uses the host activity as the Context.
 */
package com.cylazo.UI.mainscreen.MainScreenActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cylazo.Activities.HowTousePdf;
import com.cylazo.Activities.ViewCvScreenjava;
import com.cylazo.UI.createcvscreen.CreateCvActivity;

/**
 * One listener class serves every home-screen button of its MainScreenActivity host.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Valid codes are 0 to 4, matching the order MainScreenActivity.onCreate assigns. Any other
     * value reaches the default branch, and the click throws.
     */
    public final   int option;
    public final   MainScreenActivity host;

    @Override
    public final void onClick(View view) {
        switch (option)
        {
            case  0:
                host.startActivity(new Intent(host,HowTousePdf.class));
                break;
            case  1:
                host.startActivity(new Intent(host,CreateCvActivity.class));
                break;
            case  2:
                host.startActivity(new Intent(host,ViewCvScreenjava.class));
                break;
            case  3:
                // ACTION_VIEW with a web Uri leaves it to the system to choose the app that opens
                // the page.
                Intent aboutIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://devstudio.example/cvabout"));
                host.startActivity(aboutIntent);
                break;
            case  4:
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=devstudio&c=apps"));
                host.startActivity(moreAppsIntent);
                break;
            default:
                throw null;
        }
    }

    public ButtonClickListener(int option, MainScreenActivity host) {
        this.option = option;
        this.host = host;
    }
}
