/*
 * invokeEvent emits into the private mutable flow, and collectors read it through the read-only
 * events view.
 */
package com.zenrovel.pointhome.core.eventbus

import androidx.annotation.Keep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Keep
internal class EventBusBehavior : IEventBusBehavior<Event> {
    /**
     * There is no replay or buffer, so events emitted with no collector are lost.
     */
    private val _events = MutableSharedFlow<Event>()
    override val events: SharedFlow<Event> = _events.asSharedFlow()
    override suspend fun invokeEvent(event: Event) = _events.emit(event)
}
