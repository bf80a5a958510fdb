// Stand-in for the ad network's SDK, not rebuilt here: it loads an empty ad at once and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private boolean adLoaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        adLoaded = true;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    /**
     * Only logs, and AppTest counts these lines; the real SDK shows a full-screen ad.
     */
    public void show() {
        Log.i("InterstitialAd", "shown");
    }

    public void destroy() {
    }
}
