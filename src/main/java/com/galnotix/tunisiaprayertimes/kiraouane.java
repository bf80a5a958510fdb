/*
 * Only sets the coordinates; the layout, ad and times all come from ville.
 */
package com.galnotix.tunisiaprayertimes;

public class kiraouane extends ville {
    public kiraouane() {
        super(35.6781, 10.0963);
    }
}
