/*
 * Wraps Firebase Analytics behind a replaceable shared instance: the companion's static helpers
 * fetch the current instance through getInstance and forward to its methods, so a substitute
 * installed with setMock receives every call until clearMock. Instance methods trim event names,
 * parameter keys and values, pack them into a ParametersBuilder bundle and log them. The
 * screen-view variants do not log at once but hand the work to MainThreadHandler.postDelayed with
 * a delay of 500, so the bundle is built and logged only when that callback runs. User properties
 * are always stored as strings, with Int and Boolean values converted first.
 */
package com.dorletec.konamoney.util

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dorletec.konamoney.screen.MainThreadHandler

class FirebaseAnalyticsUtil {
    companion object {
        /**
         * Holds the instance that every static helper uses; it is created lazily by getInstance,
         * replaced by setMock and reset to null by clearMock.
         */
        private var sharedInstance: FirebaseAnalyticsUtil? = null

        /**
         * Creates an instance only when none is held, so an instance installed by setMock is
         * returned unchanged.
         */
        fun getInstance(): FirebaseAnalyticsUtil {
            if (sharedInstance == null) {
                sharedInstance = FirebaseAnalyticsUtil()
            }
            return sharedInstance!!
        }

        /**
         * Installs the given instance as the shared one and returns it; all static helpers called
         * afterwards go to it.
         */
        fun setMock(isMock: FirebaseAnalyticsUtil): FirebaseAnalyticsUtil {
            sharedInstance = isMock
            return sharedInstance!!
        }

        /**
         * After this, the next getInstance call builds a fresh instance again.
         */
        fun clearMock() {
            sharedInstance = null
        }

        @JvmStatic
        fun logEvent(name: String) = getInstance().logSimpleEvent(name)

        /**
         * Forwards to logEventWithActivity, which stores paramValue under the fixed key
         * "activity".
         */
        @JvmStatic
        fun logEventOld(name: String, paramValue: String) =
            getInstance().logEventWithActivity(name, paramValue)

        @JvmStatic
        fun logEventScreenView(screenName: String) = getInstance().postScreenView(screenName)

        /**
         * Logs the standard sign-up event with an empty parameter bundle.
         */
        fun logEventSignUp() = getInstance().logSignUp()

        fun logEvent(name: String, paramMap: Map<String, String>) =
            getInstance().logEventWithParams(name, paramMap)

        @JvmStatic
        fun logEvent(name: String, paramKey: String, paramValue: String) =
            getInstance().logEventWithParam(name, paramKey, paramValue)

        fun logEventScreenView(screenName: String, paramMap: Map<String, String>) =
            getInstance().postScreenViewWithParams(screenName, paramMap)

        fun logEventScreenView(screenName: String, itemId: String) =
            getInstance().postScreenViewWithItem(screenName, itemId)

        fun setUserProperty(name: String, paramValue: Int) =
            getInstance().setUserPropertyInt(name, paramValue)

        fun setUserProperty(name: String, paramValue: String) =
            getInstance().setUserPropertyString(name, paramValue)

        @JvmStatic
        fun setUserProperty(name: String, paramValue: Boolean) =
            getInstance().setUserPropertyBoolean(name, paramValue)
    }

    /**
     * Trimming means " login " and "login" are logged as the same event name.
     */
    fun logSimpleEvent(name: String) {
        Firebase.analytics.logEvent(
            name.trim(),
            ParametersBuilder().bundle
        )
    }

    fun logEventWithActivity(name: String, paramValue: String) {
        val bundle = ParametersBuilder()
        bundle.param("activity", paramValue.trim())

        Firebase.analytics.logEvent(
            name.trim(),
            bundle.bundle
        )
    }

    fun logEventWithParam(name: String, paramKey: String, paramValue: String) {
        val bundle = ParametersBuilder()
        bundle.param(paramKey.trim(), paramValue.trim())

        Firebase.analytics.logEvent(
            name.trim(),
            bundle.bundle
        )
    }

    fun logEventWithParams(name: String, paramMap: Map<String, String>) {
        val bundle = ParametersBuilder()

        // Keys are trimmed, so two map keys differing only by surrounding spaces end up as one
        // bundle key, and the later entry in map order overwrites the earlier one.
        paramMap.forEach {
            bundle.param(it.key.trim(), it.value.trim())
        }

        Firebase.analytics.logEvent(
            name.trim(),
            bundle.bundle
        )
    }

    // 화면 진입
    fun postScreenView(screenName: String) {
        // The screen name is trimmed inside the callback, when the delayed work runs, not at the
        // time of this call.
        MainThreadHandler().postDelayed(
            {
                val bundle = ParametersBuilder()
                bundle.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName.trim())
                Firebase.analytics.logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    bundle.bundle
                )
            },
            500
        )
    }

    fun postScreenViewWithParams(screenName: String, paramMap: Map<String, String>) {
        MainThreadHandler().postDelayed(
            {
                val bundle = ParametersBuilder()
                bundle.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName.trim())

                // Entries are added after SCREEN_NAME, so an entry whose trimmed key equals that
                // constant replaces the screen name.
                paramMap.forEach {
                    bundle.param(it.key.trim(), it.value.trim())
                }

                Firebase.analytics.logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    bundle.bundle
                )
            },
            500
        )
    }

    fun postScreenViewWithItem(screenName: String, itemId: String) {
        MainThreadHandler().postDelayed(
            {
                val bundle = ParametersBuilder()
                bundle.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName.trim())
                // The item id travels in the same screen-view event as the screen name, both
                // trimmed.
                bundle.param(FirebaseAnalytics.Param.ITEM_ID, itemId.trim())
                Firebase.analytics.logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    bundle.bundle
                )
            },
            500
        )
    }

    fun logSignUp() {
        Firebase.analytics.logEvent(
            FirebaseAnalytics.Event.SIGN_UP,
            ParametersBuilder().bundle
        )
    }

    /**
     * The value is sent as its decimal text, e.g. 42 becomes "42".
     */
    fun setUserPropertyInt(name: String, paramValue: Int) {
        setUserPropertyString(name, paramValue.toString())
    }

    /**
     * Int and Boolean variants funnel here, so name and value are always trimmed before being set.
     */
    fun setUserPropertyString(name: String, paramValue: String) {
        Firebase.analytics.setUserProperty(name.trim(), paramValue.trim())
    }

    /**
     * The value is sent as "true" or "false".
     */
    fun setUserPropertyBoolean(name: String, paramValue: Boolean) {
        setUserPropertyString(name, paramValue.toString())
    }
}
