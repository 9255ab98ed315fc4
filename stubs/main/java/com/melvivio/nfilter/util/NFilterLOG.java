// Stand-in for the nFilter secure keypad SDK (com.melvivio.nfilter, not served by any registry): only the members this app calls.
package com.melvivio.nfilter.util;

import android.util.Log;

/** The keypad's log switch: with debug on, the keypad logs its events (never the typed text). */
public final class NFilterLOG {
    public static boolean debug = false;

    private NFilterLOG() {
    }

    public static void d(String message) {
        if (debug) {
            Log.d("nFilter", message);
        }
    }
}
