/*
 * Wraps one SharedPreferences file and picks the typed accessor from the runtime type of the value
 * or default. The companion lazily caches one instance over the private "walk.sf" file, and
 * setMock swaps that cached instance for every later caller.
 */
package com.dorletec.konawalk.core.util.preferences

import android.content.Context
import android.content.SharedPreferences
import com.dorletec.konamoney.KonaApplication

/**
 * Preferences Util
 *
 * @property prefs SharedPreferences
 */
class WalkPreferencesUtil(private val prefs: SharedPreferences) {

    /**
     * Removes every key in the file; apply() writes to disk in the background, but later reads
     * through the same object already see the empty state.
     */
    fun clear2() {
        prefs.edit().clear().apply()
    }

    /**
     * get
     *
     * @param key SharedPreferences Key
     * @param defaultValue Default Value
     * @return Value (= defaultValue or SharedPreferences Value)
     */
    operator fun get(key: String, defaultValue: Any?): Any? {
        // The default's type picks the getter, so it must match how the key was stored, or
        // SharedPreferences throws ClassCastException. A Double default reads a Float and widens
        // it. A null default falls to the else branch and becomes the string "null".
        val res: Any? = when (defaultValue) {
            is String   -> prefs.getString(key, defaultValue)
            is Int      -> prefs.getInt(key, defaultValue)
            is Long     -> prefs.getLong(key, defaultValue)
            is Float    -> prefs.getFloat(key, defaultValue)
            is Double   -> prefs.getFloat(key, defaultValue.toFloat()).toDouble()
            is Boolean  -> prefs.getBoolean(key, defaultValue)
            else        -> prefs.getString(key, defaultValue.toString())
        }

        return res
    }

    /**
     * put
     *
     * @param key SharedPreferences Key
     * @param value SharedPreferences Value
     */
    fun put(key: String, value: Any?) {
        // Each call opens its own editor and applies asynchronously. A Double is narrowed to
        // Float, so 0.1 reads back as about 0.10000000149. Null and other objects are stored as
        // their toString() text, with null stored as "null".
        when (value) {
            is Boolean  -> prefs.edit().putBoolean(key, value).apply()
            is Int      -> prefs.edit().putInt(key, value).apply()
            is Long     -> prefs.edit().putLong(key, value).apply()
            is Float    -> prefs.edit().putFloat(key, value).apply()
            is Double   -> prefs.edit().putFloat(key, value.toFloat()).apply()
            is String   -> prefs.edit().putString(key, value).apply()
            else        -> prefs.edit().putString(key, value.toString()).apply()
        }
    }

    /**
     * companion object instance : set to support mocking
     */

    companion object {
        /** TAG  */
        val TAG = WalkPreferencesUtil::class.java.simpleName

        private var instance: WalkPreferencesUtil? = null

        /**
         * The first call needs KonaApplication.getContext() to be ready; every later call returns
         * the cached object.
         */
        @Synchronized
        fun getInstance(): WalkPreferencesUtil {
            return instance ?: synchronized(this) {
                instance ?: WalkPreferencesUtil(KonaApplication.getContext()
                    .getSharedPreferences("walk.sf", Context.MODE_PRIVATE)
                ).also {
                    instance = it
                }
            }
        }

        private fun peekInstance(): WalkPreferencesUtil? {
            return instance
        }

        private fun setInstance(prefs: WalkPreferencesUtil) {
            instance = prefs
        }

        fun setMock(isMock: WalkPreferencesUtil): WalkPreferencesUtil {
            setInstance(isMock)
            return peekInstance()!!
        }
    }
}
