/*
 * Wraps android Log. Errors always go to Log.e, while debug text goes to Log.i only after
 * setDebugEnabled(true). A null message is logged as the text "null".
 */
package kr.co.renvenix.networklibrary;

import android.util.Log;

public class PromptLog {
    public static boolean debugEnabled;

    public static void logError(String tag, String message) {
        if (message == null) {
            message = "null";
        }
        Log.e(tag, message);
    }

    public static void logDebug(String tag, String message) {
        if (debugEnabled) {
            if (message == null) {
                message = "null";
            }
            Log.i(tag, message);
        }
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }
}
