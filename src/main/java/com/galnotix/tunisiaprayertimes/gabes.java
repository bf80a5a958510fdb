/*
 * Fixes ville's coordinates: latitude 33.8815° north, the lowest of the thirteen.
 */
package com.galnotix.tunisiaprayertimes;

public class gabes extends ville {
    public gabes() {
        super(33.8815, 10.0982);
    }
}
