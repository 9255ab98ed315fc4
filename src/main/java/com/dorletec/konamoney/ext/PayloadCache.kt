package com.dorletec.konamoney.ext

import android.content.Intent
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory hand-over of objects between screens. A writer stores the object under its extra key
 * and puts only the returned token into the Intent or Bundle; the reader gets the object back by
 * the same key. Entries live as long as the process.
 */
object PayloadCache {
    private val values = ConcurrentHashMap<String, Any>()
    private val tokens = ConcurrentHashMap<String, String>()

    /** Stores value under key and returns the token that stands for it. */
    @Synchronized
    fun put(key: String, value: Any): String {
        val token = UUID.randomUUID().toString()
        values[key] = value
        tokens[key] = token
        return token
    }

    /** The value stored under key, or null. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = values[key] as T?

    /**
     * The value stored under key, when intent carries that key's current token (the value was
     * handed to this intent); else null.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(intent: Intent?, key: String): T? {
        val token = intent?.getStringExtra(key) ?: return null
        return if (tokens[key] == token) values[key] as T? else null
    }

    fun <T> getValue(key: String): T? = get(key)
}
