/*
 * Finds the user's active coupon with the given coupon ID. It asks the SDK for only the first page
 * with one entry, across all request types. It always emits exactly one CouponBoxItemData on
 * success: the first match, or a freshly built empty item when nothing matches.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.UserCouponRequestType
import com.dorletec.konaprepaysdk.enums.UserCouponStatus
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.coupon.OnCouponBoxDataListListener
import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function0
import service.error.ServiceException

/**
 * 쿠폰 ID로 활성 상태의 사용자 쿠폰 조회 (없으면 빈 항목 전달)
 */
internal class UserCouponCall(
    private val couponId: String,
    private val emitter: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        // A single entry from the first page is enough, because only one match is wanted.
        val page = 0
        val pageSize = 1

        KonaPrePay.getInstance().coupon.getUserCoupon(
            UserCouponRequestType.ALL,
            UserCouponStatus.ACTIVE,
            couponId,
            page,
            pageSize,
            object : OnCouponBoxDataListListener {
                // An SDK failure is still reported as an error, unlike an empty result, which is
                // not.
                override fun onFailure(errorCode: String, errorMsg: String) {
                    emitter.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(list: List<CouponBoxItemData>, pageInfo: PageInfo) {
                    // Index 0 is read only after the emptiness check, so an empty list never
                    // throws, and any entries after the first are ignored.
                    val item = if (!list.isEmpty()) {
                        list[0]
                    } else {
                        // An empty result emits a default item instead of an error, so subscribers
                        // must inspect the item's fields to tell that nothing was found.
                        CouponBoxItemData()
                    }
                    emitter.onNext(item)
                    emitter.onComplete()
                }
            }
        )
    }
}
