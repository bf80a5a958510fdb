/*
 * AppTest's equinox check uses these coordinates and expects times within two minutes.
 */
package com.galnotix.tunisiaprayertimes;

public class tunis extends ville {
    public tunis() {
        super(36.8065, 10.1815);
    }
}
