/*
 * Top-level shortcuts that send reads and writes to the shared WalkPreferencesUtil instance, so
 * they also use any replacement installed through setMock.
 */
package com.dorletec.konawalk.core.util.preferences

/**
 * Preferences Util Provider
 *
 * @return Preferences Util
 */
fun getPreferencesUtil(): WalkPreferencesUtil {
    return WalkPreferencesUtil.getInstance()
}
fun getPreference(key: String, defaultValue: Any?): Any? = getPreferencesUtil()[key, defaultValue]
fun setPreference(key: String, value: Any?) = getPreferencesUtil().put(key, value)
