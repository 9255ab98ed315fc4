package com.zenrovel.pointhome.builder

/** What the PointHome widget reports to the host: its page events and its closing. */
interface WidgetEventListener {
    fun onWidgetEvent(event: Any?)

    fun onClosed()
}
