/*
 * Writes Android log lines under one shared tag, prefixed with the file, line and method taken
 * from the current thread's stack. Each level method refreshes the shared fields before it logs.
 * Each is synchronized so that concurrent calls don't print another call's location.
 */
package kr.co.eldalor.util

import android.util.Log

object MzwTaxiFareLogger {
    /**
     * These fields hold frame 4 of the thread's stack trace. Every log method calls checkTrace
     * first, so the values set here are never printed.
     */
    private var stackTraceElement: StackTraceElement? = Thread.currentThread().stackTrace[4]
    private var fileName: String? = stackTraceElement?.fileName
    private var methodname: String? = stackTraceElement?.methodName
    private var lineNumber = stackTraceElement?.lineNumber ?: 0

    private fun checkTrace() {
        stackTraceElement = Thread.currentThread().stackTrace[4]
        methodname = stackTraceElement?.methodName
        fileName = stackTraceElement?.fileName
        lineNumber = stackTraceElement?.lineNumber ?: 0
    }

    @Synchronized
    fun d(message: String) {
        checkTrace()
        Log.d(MzwTaxiFare, "$fileName($lineNumber)[$methodname] : $message")
    }

    @Synchronized
    fun i(message: String) {
        checkTrace()
        Log.i(MzwTaxiFare, "$fileName($lineNumber)[$methodname] : $message")
    }

    @Synchronized
    fun e(message: String) {
        checkTrace()
        Log.e(MzwTaxiFare, "$fileName($lineNumber)[$methodname] : $message")
    }

    @Synchronized
    fun v(message: String) {
        checkTrace()
        Log.v(MzwTaxiFare, "$fileName($lineNumber)[$methodname] : $message")
    }

    @Synchronized
    fun w(message: String) {
        checkTrace()
        Log.w(MzwTaxiFare, "$fileName($lineNumber)[$methodname] : $message")
    }
}
