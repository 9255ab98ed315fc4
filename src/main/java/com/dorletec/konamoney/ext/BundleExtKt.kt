@file:JvmName("BundleExtKt")

package com.dorletec.konamoney.ext

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Retrieves a parcelable object from the bundle using the provided key in a backward-compatible way.
 *
 * @param key The key to retrieve the value from.
 * @param clazz Class type of the parcelable object to be retrieved.
 * @return The parcelable object or null if not found.
 */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): Parcelable? {
    // Returns Parcelable, so callers still cast the result to their type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key) as? T
    }
}

/**
 * Tries to retrieve a serializable object from the bundle using the provided key in a backward-compatible way.
 *
 * This method checks the SDK version to determine if it should use the newer API introduced in Android 13 (API level 33, Tiramisu).
 * If the device is running Android 13 or newer, it uses the `getSerializable` method directly on the Bundle.
 * For older versions, it uses the deprecated `getSerializable` method with a cast to ensure compatibility.
 *
 * @param key The key associated with the serializable object to retrieve.
 * @param clazz The class of the serializable object.
 * @return The serializable object if present and can be cast to the desired type, or null if not present or cast fails.
 */

fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? {
    // Returns the value typed as clazz; callers that still cast the result keep working.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}

fun Bundle.putSerializableCompat(key: String, value: Any?) {
    // A null value leaves the bundle as it is, including any entry already under this key.
    value?.let {
        val uuid = PayloadCache.put(key, it)
        // The bundle stores only what PayloadCache.put returns, never the value itself, so readers
        // must resolve it through PayloadCache.
        putSerializable(key, uuid)
    }
}

/** The serializable under key when it is a clazz, else null (typed, for Java callers). */
fun <T : Serializable> Bundle.getSerializable(key: String, clazz: Class<T>): T? {
    @Suppress("DEPRECATION")
    val value = getSerializable(key)
    return if (clazz.isInstance(value)) clazz.cast(value) else null
}
