/*
 * Debug logging that writes nothing until isDebug is set to true. A null message is logged as the
 * text "null", and log uses the shared TAG while the other methods take the tag as a parameter.
 */
package com.dorletec.konamoney.util;

import android.util.Log;

public class DebugLog {
    /*
    로그 출력 여부
     */
    public static boolean isDebug = false;

    /**
     * Read once, when the class is first loaded.
     */
    public static final String TAG = EnvAccess.getEnvValue(); /* 로그 태그 */

    /* 로그 */
    public static void log(String log) {
        if (isDebug) {
            if (log == null) log = "null";

            Log.d(TAG, log);
        }
    }

    public static void logDebug(String tag, String log) {
        if (isDebug) {
            if (log == null) log = "null";

            Log.d(tag, log);
        }
    }

    public static void logVerbose(String tag, String log) {
        if (isDebug) {
            if (log == null) log = "null";

            Log.v(tag, log);
        }
    }
}
