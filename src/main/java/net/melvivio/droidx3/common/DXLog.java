package net.melvivio.droidx3.common;

import android.util.Log;

/**
 * The DroidX library's log: writes to logcat only while the DX log view is switched on
 * (GlobalValues.setDXLogView).
 */
public final class DXLog {

    private DXLog() {
    }

    public static void LOGD(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    public static void LOGI(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void LOGW(String tag, String message) {
        write(Log.WARN, tag, message);
    }

    public static void LOGE(String tag, String message) {
        write(Log.ERROR, tag, message);
    }

    /** Trace output (engine and thread flow). */
    public static void LOGT(String tag, String message) {
        write(Log.VERBOSE, tag, message);
    }

    /** Trace output with its trace level, written in front of the message. */
    public static void LOGT(String tag, String message, int level) {
        write(Log.VERBOSE, tag, "[" + level + "] " + message);
    }

    private static void write(int priority, String tag, String message) {
        if (!GlobalValues.getDXLogView()) {
            return;
        }
        Log.println(priority, tag == null ? "" : tag, message == null ? "" : message);
    }
}
