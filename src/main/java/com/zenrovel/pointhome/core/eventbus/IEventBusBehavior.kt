/*
 * Declares an event bus that exposes its events as a Flow and publishes each one through a
 * suspending call.
 */
package com.zenrovel.pointhome.core.eventbus

import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow

@Keep
interface IEventBusBehavior<T> {
    val events: Flow<T>
    suspend fun invokeEvent(event: T)
}
