/*
 * Gives ville a fixed latitude and longitude, in degrees north and east.
 */
package com.galnotix.tunisiaprayertimes;

public class ariana extends ville {
    public ariana() {
        super(36.8625, 10.1956);
    }
}
