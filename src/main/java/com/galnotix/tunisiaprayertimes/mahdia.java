/*
 * Fixes ville's place; its longitude, 11.0622° east, is the easternmost of these.
 */
package com.galnotix.tunisiaprayertimes;

public class mahdia extends ville {
    public mahdia() {
        super(35.5047, 11.0622);
    }
}
