/*
 * Passes latitude, then longitude, in degrees, to ville's package-private constructor.
 */
package com.galnotix.tunisiaprayertimes;

public class manistir extends ville {
    public manistir() {
        super(35.7643, 10.8113);
    }
}
