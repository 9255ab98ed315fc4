/*
 * Narrows a coupon list to the coupons that can be used for this payment and wraps the result in a
 * one-item Observable, so it can serve as a flatMap step.
 */
package com.dorletec.konamoney.screen.pay.payqr

import com.dorletec.konaprepaysdk.enums.CouponProductType
import com.dorletec.konaprepaysdk.enums.CouponSubType
import com.dorletec.konaprepaysdk.enums.IssuedCouponType
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object FilterUsableCouponsMapper : Function1<List<CouponBoxItemData>, ObservableSource<ArrayList<CouponBoxItemData>>> {
    override fun invoke(
        couponList: List<CouponBoxItemData>,
    ): ObservableSource<ArrayList<CouponBoxItemData>> = Observable.just(
        couponList.filter { coupon ->
            coupon.couponType == IssuedCouponType.COUPON &&
                !coupon.isShowAndSave &&
                !coupon.discountInfo
                    ?.firstOrNull()
                    ?.subType
                    ?.type
                    .equals(CouponSubType.CHARGEABLE.type, false) &&
                (coupon.kodCouponType == CouponProductType.INTERNAL_FREE || coupon.kodCouponType == CouponProductType.INTERNAL_PAY)
        }.toCollection(ArrayList()),
    )
}
