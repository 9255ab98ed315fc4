package com.jaldavia.mapsdk.extension

import android.content.Context
import android.util.Log

/**
 * Crash reporting of the map SDK. The Sentry SDK is not part of this build, so initialize only
 * records the DSN it was given and reports nothing anywhere.
 */
class SentryClass {
    companion object {
        private const val TAG = "SentryClass"

        @Volatile
        var dsn: String = ""
            private set

        fun initialize(context: Context, dsn: String) {
            this.dsn = dsn
            Log.d(TAG, "crash reporting not available; nothing is sent (${context.packageName})")
        }
    }
}
