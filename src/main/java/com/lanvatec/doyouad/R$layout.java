/*
 * Holds the integer resource id of the adview_layout layout; it cannot be instantiated.
 */
package com.lanvatec.doyouad;

public final class R$layout {
    public static int adview_layout = 2131493335;

    private R$layout() {
    }
}
