/*
 * Supplies ville's latitude and longitude; ville computes and shows the times.
 */
package com.galnotix.tunisiaprayertimes;

public class gafsa extends ville {
    public gafsa() {
        super(34.4250, 8.7842);
    }
}
