package app.ad.impression;

import android.util.Log;

import app.logging.AdLogger;

/**
 * Reports an exception caught while setting up or driving the ad web view: the caller's context
 * message followed by the stack trace, to the ad log.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable error, StringBuilder message) {
        message.append(Log.getStackTraceString(error));
        AdLogger.warn(message.toString());
    }
}
