package com.dorletec.konamoney.util

/** Screen and event logging (Firebase Analytics). */
object AnalyticsUtil {
    @JvmStatic
    fun logEvent(name: String) = FirebaseAnalyticsUtil.logEvent(name)

    @JvmStatic
    fun logScreen(screenName: String) = FirebaseAnalyticsUtil.logEventScreenView(screenName)
}

object AnalyticsLogger {
    @JvmStatic
    fun logEvent(name: String) = FirebaseAnalyticsUtil.logEvent(name)
}
