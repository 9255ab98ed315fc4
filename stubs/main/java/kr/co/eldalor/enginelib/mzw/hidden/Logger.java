// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.hidden;

import android.util.Log;

/** The engine's log: debug lines under the tag "Mzw". */
public final class Logger {
    private static final String TAG = "Mzw";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
