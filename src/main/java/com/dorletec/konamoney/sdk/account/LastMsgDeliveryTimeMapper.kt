/*
 * Maps a page of push events to a single-item Observable that holds the first event's
 * deliveryTime, or -1L when the page has no events.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.PushEventData
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * 첫 번째 푸시 메시지의 deliveryTime을 방출한다. 메시지가 없으면 -1L.
 */
object LastMsgDeliveryTimeMapper : Function1<PageInfoData, ObservableSource<Long>> {
    override fun invoke(info: PageInfoData): ObservableSource<Long> {
        @Suppress("UNCHECKED_CAST")
        val data = info.data as List<PushEventData>
        return if (data.isEmpty()) {
            Observable.just(-1L)
        } else {
            val first = data[0]
            Observable.just(first.deliveryTime)
        }
    }
}
