/*
 * AppTest repeats these coordinates, so it must change along with them.
 */
package com.galnotix.tunisiaprayertimes;

public class sfax extends ville {
    public sfax() {
        super(34.7406, 10.7603);
    }
}
