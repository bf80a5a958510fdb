/*
 * A public no-argument constructor, as Android needs for activities, fixes this place.
 */
package com.galnotix.tunisiaprayertimes;

public class benzert extends ville {
    public benzert() {
        super(37.2744, 9.8739);
    }
}
