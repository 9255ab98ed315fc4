/*
 * Turns one SDK page of coupons on sale into a single PageInfoData emission for the Observable
 * that getCouponShopList builds.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.coupon.OnAvailableCouponListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/** Emits one page of the coupons on sale (list and paging together), then completes. */
internal class AvailableCouponListByMerchantListener(
    private val emitter: ObservableEmitter<Any>
) : OnAvailableCouponListListener {
    override fun onSuccess(availableCouponDataList: List<AvailableCouponData>?, pageInfo: PageInfo?) {
        // A null list becomes an empty one; pageInfo is passed on even when it is null.
        emitter.onNext(PageInfoData(availableCouponDataList ?: emptyList<AvailableCouponData>(), pageInfo))
        // Completion follows right after the one page, so subscribers see exactly one item per
        // successful request.
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String?, errorMessage: String?) {
        // tryOnError does not send the error if the stream has already ended or been disposed;
        // null code or message become empty strings.
        emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMessage.orEmpty()))
    }
}
