/*
 * Relays the memo-policy listener to an emitter typed as a list of LopMemoPolicyData, so
 * subscribers get the list without casting. Failures become ServiceException errors. A success
 * emits the list once, then completes.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyData
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryPlaceMemoListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Callback for delivery place memo policy list. Response: List of LopMemoPolicyData.
 */
internal class DeliveryPlaceMemoPolicyListCallback(private val emit: ObservableEmitter<List<LopMemoPolicyData>>) :
    OnDeliveryPlaceMemoListListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: List<LopMemoPolicyData>) {
        emit.onNext(list)
        emit.onComplete()
    }
}
