package app.logging;

import android.util.Log;

/**
 * Log output of the web ad views and their impression tracking. Nothing is written unless
 * enabled is set to true at runtime.
 */
public final class AdLogger {
    /* 로그 출력 여부 */
    public static boolean enabled = false;

    private static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static void trace(String msg) {
        if (enabled) Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        debug(msg);
    }

    public static void debug(String msg) {
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        if (enabled) Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        if (enabled) Log.w(TAG, String.valueOf(msg));
    }
}
