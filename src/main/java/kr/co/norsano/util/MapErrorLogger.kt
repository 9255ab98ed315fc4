/*
 * Reports a map error twice: to the app log with a kTaxi prefix, then to Crashlytics as a
 * non-fatal Throwable carrying the same method, code and message.
 */
package kr.co.norsano.util

import app.logging.AppLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

object MapErrorLogger {
    private val TAG = MapErrorLogger::class.java.simpleName
    private fun recordException2(methodName: String, errorCode: String, errorMessage: String) {
        FirebaseCrashlytics.getInstance().recordException(Throwable("MAP error -> $methodName | $errorCode | $errorMessage"))
    }

    fun logError(methodName: String, errorCode: String, errorMessage: String) {
        AppLogger.error("kTaxi: MAP error -> $methodName | $errorCode | $errorMessage")
        recordException2(methodName, errorCode, errorMessage)
    }
}
