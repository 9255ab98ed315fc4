package com.dorletec.konamoney.ext

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.SharedPrefsManager

/**
 * ================================================================================
 * PreferenceValues.kt — SharedPreferences Type-Safe Access Helpers
 * ================================================================================
 */

fun getPreferences(): SharedPrefsManager = SharedPrefsManager.getInstance()


/**
 * 저장된 값을 반환한다.
 * dummy 의 타입을 보고 적절한 SharedPrefsManager 호출로 위임한다.
 */
fun getPreferenceValue(name: String, key: String, dummy: Any?): Any? {
    // dummy is both the default and the type selector. Null or any other type, e.g. a Float, reads
    // a String with dummy.toString() as default, so a null dummy gives "null".
    return when (dummy) {
        is String -> getPreferences().readStringDefault(KonaApplication.getContext(), name, key, dummy)
        is Int -> getPreferences().readIntDefault(KonaApplication.getContext(), name, key, dummy)
        is Long -> getPreferences().readLongDefault(KonaApplication.getContext(), name, key, dummy)
        is Boolean -> getPreferences().readBooleanDefault(KonaApplication.getContext(), name, key, dummy)
        else -> getPreferences().readStringDefault(KonaApplication.getContext(), name, key, dummy.toString())
    }
}

/**
 * 값을 저장한다.
 * value 의 타입을 보고 적절한 SharedPrefsManager 호출로 위임한다.
 */
fun putPreferenceValue(name: String, key: String, value: Any?) {
    // Values of any other type, including null, are stored as their toString() text, e.g. null
    // becomes "null". Reading them back needs a String dummy.
    when (value) {
        is Boolean -> getPreferences().commitBoolean(KonaApplication.getContext(), name, key, value)
        is Int -> getPreferences().commitInt(KonaApplication.getContext(), name, key, value)
        is Long -> getPreferences().commitLong(KonaApplication.getContext(), name, key, value)
        is String -> getPreferences().commitString(KonaApplication.getContext(), name, key, value)
        else -> getPreferences().commitString(KonaApplication.getContext(), name, key, value.toString())
    }
}

/** The same reads and writes under one name, for callers that write PreferenceValues.getValue. */
object PreferenceValues {
    fun getValue(name: String, key: String, dummy: Any?): Any? = getPreferenceValue(name, key, dummy)

    fun putValue(name: String, key: String, value: Any?) = putPreferenceValue(name, key, value)
}
