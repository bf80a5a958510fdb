/*
 * Passes ville its place, latitude first, both in positive degrees.
 */
package com.galnotix.tunisiaprayertimes;

public class benaros extends ville {
    public benaros() {
        super(36.7531, 10.2189);
    }
}
