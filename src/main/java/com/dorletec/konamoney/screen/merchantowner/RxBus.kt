/*
 * One process-wide PublishSubject relays posted events; each subscriber sees only events of its
 * chosen class posted after it subscribed.
 */
package com.dorletec.konamoney.screen.merchantowner

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {

    private val subject = PublishSubject.create<Any>()

    fun <T: Any> observeEvent(eventType: Class<T>): Observable<T> {
        return subject.ofType(eventType)
    }

    fun post(event: Any) {
        subject.onNext(event)
    }
}
