// Stand-in for the ad network's SDK, not rebuilt here.
package com.facebook.ads;

public class AdSettings {
    /**
     * Ignored here; the real SDK marks this device hash to receive test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
