/*
 * Builds T once under a lock on the first instance() call and then returns the cached value.
 */
package com.zenrovel.adcash.platform.library

open class SingletonHolder<out T>(creator: () -> T) {

    private var creator: (() -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun instance() = instance ?: synchronized(this) {
        instance ?: creator!!().also {
            instance = it
            creator = null
        }
    }
}
