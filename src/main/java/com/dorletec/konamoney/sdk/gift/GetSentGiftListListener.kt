/*
 * Packs the sent gift list and its paging info into one PageInfoData item on the emitter, or
 * errors the stream with a ServiceException built from the SDK code and message.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.GiftData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftListListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetSentGiftListListener(private val emit : ObservableEmitter<Any>) : OnGiftListListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: MutableList<GiftData>, pageInfo: PageInfo) {
        // Data and pageInfo are assigned inside apply before onNext, so a subscriber never sees a
        // half-filled PageInfoData, and completion follows.
        emit.onNext(PageInfoData().apply {
            data = list
            this.pageInfo = pageInfo
        })
        emit.onComplete()
    }

}
