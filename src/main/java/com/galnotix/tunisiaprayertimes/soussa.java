/*
 * Gives ville this place's position; it holds no state beyond the two fields.
 */
package com.galnotix.tunisiaprayertimes;

public class soussa extends ville {
    public soussa() {
        super(35.8256, 10.6084);
    }
}
