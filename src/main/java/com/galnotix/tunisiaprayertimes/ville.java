/*
 * onCreate inflates R.layout.ville and shows the interstitial when AdManager1.getAd() returns one.
 * It then fills R.string.horaires with the six times from PrayerTimes and puts the text in
 * R.id.times. Subclasses only choose the coordinates.
 */
package com.galnotix.tunisiaprayertimes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import java.util.Calendar;
import java.util.TimeZone;

/** A city's prayer times for today; each city gives its place. The first one opened shows the ad. */
public abstract class ville extends AppCompatActivity {
    private final double latitude;
    private final double longitude;

    /**
     * Package-private, so only classes in this package can supply the place.
     */
    ville(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ville);

        InterstitialAd interstitialAd = AdManager1.getAd();
        if (interstitialAd != null) {
            interstitialAd.show();
        }

        // The zone is fixed to Africa/Tunis, so the times are Tunisian clock time whatever the
        // device's zone. As Object[], the six strings fill the format's placeholders in order.
        Object[] times = PrayerTimes.of(Calendar.getInstance(TimeZone.getTimeZone("Africa/Tunis")), latitude, longitude);
        ((TextView) findViewById(R.id.times)).setText(getString(R.string.horaires, times));
    }
}
