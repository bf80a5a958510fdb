/*
 * Fixes ville's place; its longitude, 8.7803° east, is the westernmost here.
 */
package com.galnotix.tunisiaprayertimes;

public class jandouba extends ville {
    public jandouba() {
        super(36.5011, 8.7803);
    }
}
