/*
 * Lists the AdView attribute ids; AdView_zoneId stays 0, which is the index of zoneId in that
 * array.
 */
package com.lanvatec.doyouad;

public final class R$styleable {
    public static int AdView_zoneId;
    public static int[] AdView = {2130970376};

    private R$styleable() {
    }
}
