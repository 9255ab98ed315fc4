/*
 * Builds one T per holder on the first instance call, using double-checked locking, and hands the
 * creator the application context.
 */
package com.zenrovel.adcash.platform.library

import android.content.Context

open class SingletonContextHolder<out T>(creator: (Context) -> T) {

    private var creator: ((Context) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun instance(context: Context): T {
        // Context arguments after the first build are ignored.
        if (instance != null) {
            return instance!!
        }

        synchronized(this) {
            return if (instance != null) {
                instance!!
            } else {
                val getInstance = creator!!(context.applicationContext)
                instance = getInstance
                // Dropping the creator releases the lambda and anything it captured.
                creator = null
                getInstance
            }
        }
    }
}
