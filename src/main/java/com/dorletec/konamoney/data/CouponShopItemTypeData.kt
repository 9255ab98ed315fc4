/*
 * Pairs a coupon shop item with a purchase type so that both travel together.
 */
package com.dorletec.konamoney.data

import com.dorletec.konamoney.enums.CouponShopPurchaseType
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData

data class CouponShopItemTypeData(
    val type: CouponShopPurchaseType,
    val couponShopItemData: CouponShopItemData,
)
