/*
 * Thin wrapper over Timber that sends all SDK logging under one shared tag. Each level has three
 * overloads: a plain message, a message prefixed by a caller label, and a message with a
 * Throwable. Each one forwards its format args unchanged to the matching Timber call, so
 * formatting follows Timber's rules.
 */
package com.dorletec.konaprepaysdk.utility;

import com.dorletec.konaprepaysdk.KonaPrePay;

import timber.log.Timber;

/**
 * Every method writes only while KonaPrePay.DEBUG is true, so with it false nothing is logged.
 * Timber.tag(TAG) is called before each write.
 */
public class KonaLog {

    /**
     * Public and not final, so reassigning it changes the tag for every later write from every
     * overload.
     */
    public static String TAG = "KonaPrePay";

    // void method
    public static void d(String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            // Timber.tag applies only to the next log call on the current thread, so it must be
            // set right before each write, not once.
            Timber.tag(TAG);
            Timber.d(message, args);
        }
    }

    public static void e(String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.e(message, args);
        }
    }

    public static void i(String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.i(message, args);
        }
    }

    /**
     * priority takes android.util.Log level constants such as Log.DEBUG and is passed through as
     * given.
     */
    public static void log(int priority, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.log(priority, message, args);
        }
    }

    public static void v(String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.v(message, args);
        }
    }

    public static void w(String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.w(message, args);
        }
    }

    public static void wtf(String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.wtf(message, args);
        }
    }

    // void method, TAG parameter
    public static void d(String tag, String message, Object... args) {
        // The tag argument never becomes the Timber tag; it is prefixed into the message, e.g.
        // d("DateUtil", "failed") writes "DateUtil: failed" under the tag KonaPrePay.
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.d(tag + ": " + message, args);
        }
    }

    public static void e(String tag, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.e(tag + ": " + message, args);
        }
    }

    public static void i(String tag, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.i(tag + ": " + message, args);
        }
    }

    /**
     * Same label prefixing as the other labelled overloads, with priority passed through.
     */
    public static void log(int priority, String tag, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.log(priority, tag + ": " + message, args);
        }
    }

    public static void v(String tag, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.v(tag + ": " + message, args);
        }
    }

    public static void w(String tag, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.w(tag + ": " + message, args);
        }
    }

    public static void wtf(String tag, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.wtf(tag + ": " + message, args);
        }
    }

    // void method, throwable parameter
    public static void d(Throwable t, String message, Object... args) {
        // The Throwable goes to Timber, which appends its stack trace to the formatted message.
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.d(t, message, args);
        }
    }

    public static void e(Throwable t, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.e(t, message, args);
        }
    }

    public static void i(Throwable t, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.i(t, message, args);
        }
    }

    public static void log(int priority, Throwable t, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.log(priority, t, message, args);
        }
    }

    public static void v(Throwable t, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.v(t, message, args);
        }
    }

    public static void w(Throwable t, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.w(t, message, args);
        }
    }

    public static void wtf(Throwable t, String message, Object... args) {
        if (KonaPrePay.DEBUG) {
            Timber.tag(TAG);
            Timber.wtf(t, message, args);
        }
    }
}
