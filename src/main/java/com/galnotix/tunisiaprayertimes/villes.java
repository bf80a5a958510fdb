/*
 * Shows the city menu. It locks the screen to portrait, loads a Facebook banner into the layout's
 * banner container, and wires each city button to start that city's activity. The back button
 * sends the user to the home screen and finishes this activity rather than returning to a previous
 * screen. When the app runs under a package name other than the expected one, onCreate also leaves
 * to the home screen and finishes.
 */
package com.galnotix.tunisiaprayertimes;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class villes extends AppCompatActivity {
    /**
     * Kept as a field so onDestroy can release the banner.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.villes);
        // Forces portrait; onConfigurationChanged repeats this same call.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        /****facebook***/
        adView = new AdView(this, getResources().getString(R.string.banner_fa_unit_id), AdSize.BANNER_HEIGHT_90);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container3);

        // Registers one device id with the ad SDK as a test device, so that device is served test
        // ads instead of live ones.
        AdSettings.addTestDevice("fcfae300-85aa-4851-a325-a1b1c81b09d5");

         //Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Only onError does anything, logging the SDK's error message; the other callbacks are
        // left empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Main Error: ",""+adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });


        // Read once here and compared further down against the expected package name.
        String packagename = getApplicationContext().getPackageName();

        Button Btunis = findViewById(R.id.tunis);
        // Each button below follows the same pattern: an explicit Intent from this activity to one
        // city's activity, started on top of this menu.
        Btunis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, tunis.class);
                startActivity(intent);

            }

        });
        Button Bariana = findViewById(R.id.ariana);
        Bariana.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, ariana.class);
                startActivity(intent);

            }

        });

        Button Bbenaros = findViewById(R.id.benaros);
        Bbenaros.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, benaros.class);
                startActivity(intent);

            }

        });
        Button Bbenzert = findViewById(R.id.benzert);
        Bbenzert.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, benzert.class);
                startActivity(intent);

            }

        });
        Button Bgabes = findViewById(R.id.gabes);
        Bgabes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, gabes.class);
                startActivity(intent);

            }

        });
        Button Bgafsa = findViewById(R.id.gafsa);
        Bgafsa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, gafsa.class);
                startActivity(intent);

            }

        });

        // Leave to the home screen when running under a different package name
        if (!packagename.equals("com.galnotix.tunisiaprayertimes")) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            // finish() does not end onCreate, so the buttons after this block are still wired
            // while the activity is closing.
            finish();

        }

        Button Bjandouba = findViewById(R.id.jandouba);
        Bjandouba.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, jandouba.class);
                startActivity(intent);

            }

        });
        Button Bkasrine = findViewById(R.id.kasrine);
        Bkasrine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The kasrine button opens kassrin, and the monastir button further down opens
                // manistir; these class names differ from the view ids.
                Intent intent = new Intent(villes.this, kassrin.class);
                startActivity(intent);

            }

        });
        Button Bkiraouane = findViewById(R.id.kiraouane);
        Bkiraouane.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, kiraouane.class);
                startActivity(intent);

            }

        });
        Button Bmahdia = findViewById(R.id.mahdia);
        Bmahdia.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, mahdia.class);
                startActivity(intent);

            }

        });
        Button Bmonastir = findViewById(R.id.monastir);
        Bmonastir.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, manistir.class);
                startActivity(intent);

            }

        });
        Button Bsfax = findViewById(R.id.sfax);
        Bsfax.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, sfax.class);
                startActivity(intent);

            }

        });
        Button Bsoussa = findViewById(R.id.soussa);
        Bsoussa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(villes.this, soussa.class);
                startActivity(intent);

            }

        });


    }


    /**
     * Called only for configuration changes this activity is declared to handle itself; it
     * requests portrait again so the lock holds.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner so the ad SDK releases it along with the activity; the null check
        // covers an activity destroyed before onCreate created the banner.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour entirely: super.onBackPressed is never called, and
        // the same home Intent as in onCreate is sent before finishing.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

}
