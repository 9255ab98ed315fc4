package com.zenrovel.pointhome.core.eventbus

/** Supplies the event bus that a web bridge and its presenter share. */
internal object EventBusModule {
    /** A new bus on each call, so every bridge has its own. */
    fun provideEventBusBehavior(): IEventBusBehavior<Event> = EventBusBehavior()
}
