/*
 * Holds the integer resource id of the doyouad_frame raw resource; it cannot be instantiated.
 */
package com.lanvatec.doyouad;

public final class R$raw {
    public static int doyouad_frame = 2131755027;

    private R$raw() {
    }
}
