package com.jaldavia.mapsdk

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Single process-wide instance, created only through getInstance.
 */
class JaldaviaTelemetry private constructor(context: Context) {

    /**
     * Holds the application context, so this long-lived instance never keeps an Activity alive.
     */
    private val context: Context = context.applicationContext
    private val preferences: SharedPreferences =
        context.getSharedPreferences("Jaldavia_Telemetry_Prefs", Context.MODE_PRIVATE)

    companion object {
        @Volatile
        private var instance: JaldaviaTelemetry? = null
        
        private fun getCachedInstance(): JaldaviaTelemetry? = instance
        private fun setCachedInstance(telemetry: JaldaviaTelemetry) {
            instance = telemetry
        }

        // Checked once without the lock and again inside it, so concurrent first calls create one
        // instance; context arguments after that are ignored.
        fun getInstance(context: Context): JaldaviaTelemetry =
            getCachedInstance() ?: synchronized(this) {
                getCachedInstance() ?: JaldaviaTelemetry(context.applicationContext).apply(::setCachedInstance)
            }
    }

    /**
     * Telemetry flag reconciliation:
     *
     * States:
     * - cached = prefs["cachedTelemetryState"] (null => uninitialized)
     * - enabled = prefs["isTelemetryEnabled"]
     * - actual = Mapbox runtime setting
     *
     * Rules (order matters):
     * 1. If cached != actual => update cached & enabled to actual.
     * 2. Else if cached == null AND enabled != actual => align cached only.
     * 3. Else if enabled != actual => apply enabled to runtime (actual := enabled).
     */
    fun syncTelemetryState() {
        // Any failure is printed and swallowed, so callers never see an exception.
        try {
            val telemetry = MapboxTelemetryImpl(context)
            val actualState = telemetry.getUserTelemetryRequestState()

            val enabled = isTelemetryEnabled()
            val cached = getCachedTelemetryState()

            when {
                // Case 1: runtime differs from cache
                cached != actualState -> {
                    // The runtime value wins for both keys. A null cache never equals a Boolean,
                    // so the first sync always ends here.
                    preferences.edit {
                        putBoolean("cachedTelemetryState", actualState)
                        putBoolean("isTelemetryEnabled", actualState)
                    }
                }

                // Case 2: no cached flag yet & expectations differ -> just align cache
                cached == null && enabled != actualState -> {
                    preferences.edit {
                        putBoolean("cachedTelemetryState", actualState)
                    }
                }

                // Case 3: enabled flag differs -> push to runtime
                enabled != actualState -> {
                    // Reached when the cache matches the runtime but the stored flag does not. For
                    // example, with cached true, runtime true and enabled false, the runtime
                    // becomes false and then the cache records false.
                    telemetry.setUserTelemetryRequestState(enabled)
                    preferences.edit {
                        putBoolean("cachedTelemetryState", enabled)
                    }
                }
                // No action needed for any other state
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Retrieves the cached telemetry state.
     *
     * @return the cached telemetry state, or null if it has not been set.
     */
    private fun getCachedTelemetryState(): Boolean? =
        if (preferences.contains("cachedTelemetryState")) preferences.getBoolean(
            "cachedTelemetryState", true
        ) else null

    /**
     * Checks if telemetry is enabled in SDK settings.
     *
     * @return `true` if telemetry is enabled; otherwise, `false`.
     */
    private fun isTelemetryEnabled(): Boolean {
        // A missing key counts as enabled.
        return preferences.getBoolean("isTelemetryEnabled", true)
    }
}
