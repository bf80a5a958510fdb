/*
 * Keeps one Facebook interstitial ad shared by every instance: the constructor replaces it with a
 * newly loading ad, and getAd hands it out only once it has loaded and only the first time.
 */
package com.galnotix.tunisiaprayertimes;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

class AdManager1 {
    private Activity activity;
    private static InterstitialAd interstitialAd;

    private String AD_UNIT_ID;
    /**
     * Only ever set to true in this class, so after the first successful getAd every later call
     * returns null.
     */
    private static boolean isInterAdsShowed;

   AdManager1(Activity activity, String id) {

       this.activity=activity;
       AD_UNIT_ID=id;
       createAd();

    }

    void createAd() {
        if (interstitialAd!=null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(activity.getApplicationContext(), AD_UNIT_ID);
        interstitialAd.loadAd();
    }





    static InterstitialAd getAd() {
        if (interstitialAd!=null && interstitialAd.isAdLoaded() &&  !isInterAdsShowed) {
            isInterAdsShowed = true;
            return interstitialAd;
        }else
            return null;
    }



}
