/*
 * Comparator that casts both arguments to BrandCouponData, so it is meant for coupon lists.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.dialog

import com.dorletec.konaprepaysdk.model.data.BrandCouponData

// Orders coupons by discount value, highest first.
class CouponDiscountDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The arguments are swapped, so discount 10 against 5 gives compareValues(5, 10), which is
        // negative and puts 10 first.
        return compareValues((o2 as BrandCouponData).discountValue, (o1 as BrandCouponData).discountValue)
    }
}
