/*
 * Writes log lines under one shared, mutable tag, each prefixed with its own caller tag. Only
 * debug output checks the enabled switch; warnings and errors always print.
 */
package com.lanvatec.doyouad.utils;

import android.util.Log;

public final class LogHelper {
    public static final LogHelper instance = new LogHelper();
    public static boolean enabled = true;
    public static String tag = "### 앱 로그 ";

    public final void logDebug(String debugTag, Object message) {
        if (enabled) {
            Log.d(tag, "### > " + debugTag + " : " + message);
        }
    }

    public final void logError(String errorTag, Object message, Throwable throwable) {
        // Written with Log.d and not gated by enabled; a null throwable adds the text null after
        // the dash.
        Log.d(tag, "### > " + errorTag + " : " + message + " - " + (throwable != null ? throwable.getMessage() : null));
    }

    public final void logWarning(String warningTag, Object message) {
        Log.w(tag, "### > " + warningTag + " : " + message);
    }
}
