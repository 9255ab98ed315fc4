/*
 * Holds the integer resource ids of the doyouad and doyouad_back views; it cannot be instantiated.
 */
package com.lanvatec.doyouad;

public final class R$id {
    public static int doyouad = 2131297888;
    public static int doyouad_back = 2131297889;

    private R$id() {
    }
}
