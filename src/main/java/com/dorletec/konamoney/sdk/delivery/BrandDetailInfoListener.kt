/*
 * Forwards the brand detail callback to RxJava: success emits the BrandDetailInfoData once and
 * then completes, and failure becomes a ServiceException error.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.model.data.BrandDetailInfoData
import com.dorletec.konaprepaysdk.presenter.delivery.OnBrandInfoDetailListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class BrandDetailInfoListener(private val emit: ObservableEmitter<Any>) : OnBrandInfoDetailListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(brandDetailInfo: BrandDetailInfoData) {
        // Because the emitter is typed Any, subscribers must cast this item back to
        // BrandDetailInfoData.
        emit.onNext(brandDetailInfo)
        emit.onComplete()
    }
}
