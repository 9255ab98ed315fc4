/*
 * Holds the integer resource id of the zoneId attribute; the private constructor blocks instances.
 */
package com.lanvatec.doyouad;

public final class R$attr {
    public static int zoneId = 2130970376;

    private R$attr() {
    }
}
