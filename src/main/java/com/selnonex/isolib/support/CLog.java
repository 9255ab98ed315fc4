/*
 * Wraps android.util.Log so that nothing is logged unless Common.IS_LOG is true. Each message is
 * prefixed with a second-precision timestamp and the name of the method that called the CLog
 * method.
 */
package com.selnonex.isolib.support;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CLog {

    private static String TAG = "zalbenix3";

    public static void d(String message){
        if(Common.IS_LOG) {
            // Both d overloads log at error level through Log.e rather than Log.d.
            Log.e(TAG, formatMessage(message));
        }
    }

    public static void d(String tag, String message){
        if(Common.IS_LOG) {
            Log.e(tag, formatMessage(message));
        }
    }

    public static void e(String message){
        if(Common.IS_LOG) {
            Log.e(TAG, formatMessage(message));
        }
    }

    public static void i(String message){
        if(Common.IS_LOG) {
            Log.i(TAG, formatMessage(message));
        }
    }

    public static void i(String tag, String message){
        if(Common.IS_LOG) {
            Log.i(tag, formatMessage(message));
        }
    }

    public static void w(String message){
        if(Common.IS_LOG) {
            Log.w(TAG, formatMessage(message));
        }
    }

    private static String formatMessage(String message){
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
        StackTraceElement elements[] = Thread.currentThread().getStackTrace();
        // On Android the trace begins with the VM and Thread.getStackTrace frames, so index 4 is
        // the caller of the public CLog method; adding another wrapper layer would shift it.
        return "[ " + sdf.format(System.currentTimeMillis()) + " " + elements[4].getMethodName() + "() ]" + message;
    }
}
