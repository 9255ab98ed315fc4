/*
 * Wraps a coupon box list in a one-item observable holding a new mutable list of the coupons that
 * pass the filter, leaving the input list unchanged.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konaprepaysdk.enums.CouponProductType
import com.dorletec.konaprepaysdk.enums.CouponSubType
import com.dorletec.konaprepaysdk.enums.IssuedCouponType
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import io.reactivex.Observable
import io.reactivex.ObservableSource

// Keeps plain internal coupons that are not chargeable and not show-and-save.
internal object CouponListFilter : (List<CouponBoxItemData>) -> ObservableSource<MutableList<CouponBoxItemData>> {
    override fun invoke(couponList: List<CouponBoxItemData>): ObservableSource<MutableList<CouponBoxItemData>> {
        return Observable.just(
            couponList.filter {
                // All four conditions must hold; a coupon whose discount info is null or empty
                // gives null here, which matches the chargeable type only if that type is itself
                // null.
                it.couponType == IssuedCouponType.COUPON &&
                        !it.isShowAndSave &&
                        !it.discountInfo?.firstOrNull()?.subType?.type.equals(
                            CouponSubType.CHARGEABLE.type
                        ) &&
                        (it.kodCouponType == CouponProductType.INTERNAL_FREE ||
                                it.kodCouponType == CouponProductType.INTERNAL_PAY)
            }.toMutableList()
        )
    }
}
