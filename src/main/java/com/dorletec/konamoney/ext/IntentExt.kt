package com.dorletec.konamoney.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/*
 * Typed reads of Intent extras that work on every API level (the class-taking getters of API 33
 * and the untyped ones before it), plus the PayloadCache-backed extras.
 */

/** The serializable extra under key when it is a clazz, else null. */
fun <T> Intent.getSerializableExtraCompat(key: String, clazz: Class<out T>): T? {
    val value: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && Serializable::class.java.isAssignableFrom(clazz)) {
        @Suppress("UNCHECKED_CAST")
        getSerializableExtra(key, clazz as Class<Serializable>)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key)
    }
    @Suppress("UNCHECKED_CAST")
    return if (clazz.isInstance(value)) value as T else null
}

/** Same as getSerializableExtraCompat; for the Java callers that use this name. */
fun <T> Intent.getSerializableCompat(key: String, clazz: Class<out T>): T? = getSerializableExtraCompat(key, clazz)

fun <T> Intent.getCompatSerializableExtra(key: String, clazz: Class<out T>): T? = getSerializableExtraCompat(key, clazz)

/** The parcelable extra under key when it is a clazz, else null. */
fun <T> Intent.getParcelableExtraCompat(key: String, clazz: Class<out T>): T? {
    val value: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && Parcelable::class.java.isAssignableFrom(clazz)) {
        @Suppress("UNCHECKED_CAST")
        getParcelableExtra(key, clazz as Class<Parcelable>)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key)
    }
    @Suppress("UNCHECKED_CAST")
    return if (clazz.isInstance(value)) value as T else null
}

/** Any extra (serializable or parcelable) under key when it is a clazz, else null. */
fun <T> Intent.getBundleValue(key: String, clazz: Class<out T>): T? = extras?.bundleValue(key, clazz)

/**
 * Puts value under key through PayloadCache (large or non-serializable objects stay in memory;
 * the intent carries only the token). A null value puts nothing.
 */
fun Intent.putExtraIfNotNull(key: String, value: Any?): Intent {
    if (value != null) {
        putExtra(key, PayloadCache.put(key, value))
    }
    return this
}

/** Any value under key when it is a clazz, else null. */
fun <T> Bundle.bundleValue(key: String, clazz: Class<out T>): T? {
    @Suppress("DEPRECATION")
    val value = get(key)
    @Suppress("UNCHECKED_CAST")
    return if (clazz.isInstance(value)) value as T else null
}

fun <T> Bundle.serializableOf(key: String, clazz: Class<out T>): T? = bundleValue(key, clazz)

fun <T> Bundle.getSerializableExt(key: String, clazz: Class<out T>): T? = bundleValue(key, clazz)

fun <T> Bundle.getTyped(key: String, clazz: Class<out T>): T? = bundleValue(key, clazz)

fun <T> Bundle.getSerializableValue(key: String, clazz: Class<out T>): T? = bundleValue(key, clazz)

fun <T> Bundle.getParcelableValue(key: String, clazz: Class<out T>): T? = bundleValue(key, clazz)

fun <T> Bundle.getValue(key: String, clazz: Class<out T>): T? = bundleValue(key, clazz)

/** Stores value through PayloadCache under key (see putSerializableCompat). */
fun Bundle.putPayload(key: String, value: Any?) = putSerializableCompat(key, value)

fun Bundle.putValue(key: String, value: Any?) = putSerializableCompat(key, value)

/** The value last stored in PayloadCache under key. */
fun <T> getPayload(key: String): T? = PayloadCache.get(key)
