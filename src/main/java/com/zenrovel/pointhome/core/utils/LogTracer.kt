package com.zenrovel.pointhome.core.utils

import android.util.Log
import com.zenrovel.pointhome.PointHomeSDK

/**
 * The SDK's log: writes to logcat only while PointHomeSDK.setLogTrace(true) is on. Messages are
 * given as lambdas, so they are built only when they are written.
 */
object LogTracer {
    private const val DEFAULT_TAG = "PointHome"

    fun d(tag: String = DEFAULT_TAG, message: () -> String) = write(Log.DEBUG, tag, message)

    fun d(logMessage: () -> String, tag: String = DEFAULT_TAG) = write(Log.DEBUG, tag, logMessage)

    fun i(tag: String = DEFAULT_TAG, message: () -> String) = write(Log.INFO, tag, message)

    fun i(logMessage: () -> String, tag: String = DEFAULT_TAG) = write(Log.INFO, tag, logMessage)

    fun w(tag: String = DEFAULT_TAG, message: () -> String) = write(Log.WARN, tag, message)

    fun w(logMessage: () -> String, tag: String = DEFAULT_TAG) = write(Log.WARN, tag, logMessage)

    fun e(tag: String = DEFAULT_TAG, message: () -> String) = write(Log.ERROR, tag, message)

    fun e(logMessage: () -> String, tag: String = DEFAULT_TAG) = write(Log.ERROR, tag, logMessage)

    /** A log message object (a () -> String) of an action, e.g. an unknown message type. */
    fun e(action: () -> String, cause: Throwable? = null) =
        write(Log.ERROR, DEFAULT_TAG) { if (cause == null) action() else "${action()} : $cause" }

    /** A log message object built lazily from an error, e.g. a coroutine failure. */
    fun e(lazyMessage: () -> String, priority: Int = Log.ERROR) = write(priority, DEFAULT_TAG, lazyMessage)

    /** Verbose detail (timings and the like). */
    fun s(tag: String = DEFAULT_TAG, message: () -> String) = write(Log.VERBOSE, tag, message)

    private fun write(priority: Int, tag: String, message: () -> String) {
        if (!PointHomeSDK.logTraceValue) return
        Log.println(priority, tag, message())
    }
}
