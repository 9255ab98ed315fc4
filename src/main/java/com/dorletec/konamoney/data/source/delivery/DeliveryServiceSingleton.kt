/*
 * Keeps one process-wide instance, created lazily under double-checked locking, that exposes a
 * shared banner position.
 */
package com.dorletec.konamoney.data.source.delivery

import android.content.Context

class DeliveryServiceSingleton private constructor(context: Context) {

    companion object {
        @Volatile
        private var instance: DeliveryServiceSingleton? = null
        /**
         * Kept in the companion, so the value starts at 0 and outlives any single instance.
         */
        private var currentPosition = 0

        fun getInstance(context: Context): DeliveryServiceSingleton =
            instance ?: synchronized(DeliveryServiceSingleton::class.java) {
                // The second null check stops a thread that waited on the lock from building
                // another instance.
                instance ?: DeliveryServiceSingleton(context).also { instance = it }
            }
    }

    var currentBannerPosition: Int
        get() = currentPosition
        set(value) {
            currentPosition = value
        }
}
