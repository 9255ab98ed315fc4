/*
 * Bridges the delivery module's brand-recommendation listener to an RxJava emitter. A failure ends
 * the stream with a ServiceException carrying the given code and message. A success emits the list
 * once, then completes.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.model.data.BrandRecommendedData
import com.dorletec.konaprepaysdk.presenter.delivery.OnBrandRecommendedListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Callback for brand recommend list response.
 */
internal class BrandRecommendListCallback(private val emit: ObservableEmitter<Any>) :
    OnBrandRecommendedListListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: List<BrandRecommendedData?>) {
        emit.onNext(list)
        emit.onComplete()
    }
}
