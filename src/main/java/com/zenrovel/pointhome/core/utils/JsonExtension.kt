package com.zenrovel.pointhome.core.utils

import org.json.JSONObject

/** The value under key as text; default when the key is absent or null. */
fun JSONObject.toStringValue(key: String, default: String = ""): String =
    if (has(key) && !isNull(key)) optString(key, default) else default

fun JSONObject.toBooleanValue(key: String, default: Boolean = false): Boolean =
    if (has(key) && !isNull(key)) optBoolean(key, default) else default

fun JSONObject.toIntValue(key: String, default: Int = 0): Int =
    if (has(key) && !isNull(key)) optInt(key, default) else default

fun JSONObject.toLongValue(key: String, default: Long = 0L): Long =
    if (has(key) && !isNull(key)) optLong(key, default) else default

/** The object under key; null when the key is absent or holds no object. */
fun JSONObject.toJSONObjectValue(key: String): JSONObject? = optJSONObject(key)

/**
 * Puts the result (JSON text handed to the page as-is) and the page's callback name, and gives
 * back this object, in the form JsBridgeInterface.sendCallbackMessage reads.
 */
fun JSONObject.putResultAndCallback(result: String, callback: String): JSONObject {
    put("result", result)
    put("callback", callback)
    return this
}
