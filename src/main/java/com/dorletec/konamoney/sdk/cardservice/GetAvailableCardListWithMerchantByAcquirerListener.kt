/*
 * Passes the merchant available-card list from the card service to the emitter, or wraps an error
 * code and message in a ServiceException.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnAvailableCardListWithMerchantListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetAvailableCardListWithMerchantByAcquirerListener(
    private val emit: ObservableEmitter<Any>
) : OnAvailableCardListWithMerchantListener {
    override fun onFailure(errorCode: String, errorMsg: String): Unit {
        this.emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: List<MerchantAvailableCardData>?): Unit {
        // A null list is replaced by an empty one because RxJava 2 emitters reject null values.
        this.emit.onNext(list ?: kotlin.collections.ArrayList<MerchantAvailableCardData>())
        this.emit.onComplete()
    }
}
