/*
 * Reduces the card service's detail-info list to a single card for the emitter, or reports a
 * failure as a ServiceException.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDetailInfoListListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetBasicCardDetailInfoListener(
    private val emit: ObservableEmitter<Any>
) : OnPrepaidCardDetailInfoListListener {
    override fun onFailure(errorCode: String, errorMsg: String): Unit {
        this.emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: List<PrepaidCardDetailInfoData>): Unit {
        // Only the first entry is emitted, so a list of three yields element 0. An empty list
        // yields a blank PrepaidCardDetailInfoData.
        this.emit.onNext(
            if (!list.isEmpty()) list.get(0) else PrepaidCardDetailInfoData()
        )
        this.emit.onComplete()
    }
}
