/*
 * Passes each LiveData Event's content to a callback only when that content has not yet been
 * handled.
 */
package com.dorletec.konawalk.presentation.model

import androidx.lifecycle.Observer
import com.dorletec.konawalk.presentation.model.Event
import io.reactivex.subjects.PublishSubject

class EventObserver<T>(val onEventUnhandledContent: (unhandledContent: T) -> Unit) :
    Observer<Event<T>> {
    val subject = PublishSubject.create<Any>()

    /**
     * When getIfNotHandled returns null the callback is skipped, and the elvis operator returns
     * Unit instead.
     */
    override fun onChanged(value: Event<T>) =
        value.getIfNotHandled()?.let(onEventUnhandledContent) ?: Unit

    companion object
}
