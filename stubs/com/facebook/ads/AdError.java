// Stand-in for the ad network's SDK, not rebuilt here.
package com.facebook.ads;

public interface AdError {
    String getErrorMessage();
}
