/*
 * Forwards the coupon list callback to RxJava: success emits the whole list as one item and then
 * completes, and failure errors with a ServiceException.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.model.data.BrandCouponData
import com.dorletec.konaprepaysdk.presenter.delivery.OnBrandCouponListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/** 브랜드 쿠폰 목록 */
class BrandCouponListListener(private val emit: ObservableEmitter<Any>) : OnBrandCouponListListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: List<BrandCouponData>) {
        // Because the emitter is typed Any, subscribers must cast this item back to the list.
        emit.onNext(list)
        emit.onComplete()
    }
}
