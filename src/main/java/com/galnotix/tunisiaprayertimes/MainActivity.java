/*
 * Each launch builds an AdManager1 with the interstitial unit id and keeps no reference to it;
 * ville later takes the ad from AdManager1.getAd(). The "url" extra, which newIntent(context, url)
 * sets, is all that decides where the user lands.
 */
package com.galnotix.tunisiaprayertimes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** The app's start: loads the interstitial, opens the city picker or a push's link, and finishes. */
public class MainActivity extends AppCompatActivity {
    static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    static Intent newIntent(Context context, String url) {
        return newIntent(context).putExtra("url", url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdManager1(this, getString(R.string.interstitial_fa_unit_id));

        String url = getIntent().getStringExtra("url");
        // A null extra opens the picker. Calling finish() keeps this blank screen off the back
        // stack, so Back never returns to it.
        startActivity(url == null ? new Intent(this, villes.class) : new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        finish();
    }
}
