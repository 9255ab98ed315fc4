package com.dorletec.konawalk.presentation.model

import androidx.lifecycle.Observer
import com.dorletec.konawalk.presentation.model.Event
import io.reactivex.subjects.PublishSubject

class EventObserver(val onEventUnhandledContent: (unhandledContent: Any) -> Unit) :
    Observer<Event> {
    val subject = PublishSubject.create<Any>()

    /**
     * The handler runs only when getIfNotHandled returns non-null content; otherwise onChanged
     * does nothing and returns Unit.
     */
    override fun onChanged(value: Event) =
        value.getIfNotHandled()?.let(onEventUnhandledContent) ?: Unit

    companion object
}
