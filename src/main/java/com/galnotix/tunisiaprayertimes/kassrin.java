/*
 * Hands ville a latitude and longitude in degrees, kept in final fields.
 */
package com.galnotix.tunisiaprayertimes;

public class kassrin extends ville {
    public kassrin() {
        super(35.1676, 8.8365);
    }
}
