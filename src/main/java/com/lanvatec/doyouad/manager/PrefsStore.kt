/*
 * Wraps a private SharedPreferences file named after the app package with a single typed put, and
 * each write is applied asynchronously.
 */
package com.lanvatec.doyouad.manager

import android.content.Context
import android.content.SharedPreferences

class PrefsStore(context: Context) {
    private val prefs: SharedPreferences

    init {
        val preferenceName = context.packageName + "_dyad_prefs"
        prefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

    /**
     * Dispatches on the runtime type. Any other type, such as Double, throws
     * UnsupportedOperationException.
     */
    fun put(key: String, value: Any) {
        when (value) {
            is String -> prefs.edit().putString(key, value).apply()
            is Int -> prefs.edit().putInt(key, value).apply()
            is Float -> prefs.edit().putFloat(key, value).apply()
            is Long -> prefs.edit().putLong(key, value).apply()
            is Boolean -> prefs.edit().putBoolean(key, value).apply()
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
