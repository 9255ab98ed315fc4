/*
 * Works out delivery prices from the pay, tip and pickup discount fields, picking the formula by
 * whether the type is pickup. Each price getter stores its first result, so the fields must be set
 * before the first call.
 */
package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.MerchantReqData

import java.io.Serializable

class DeliveryPaymentInfoData : Serializable{
    var deliveryPay: Long = 0
    var deliveryTip: Long = 0
    var pickupDiscount: Long = 0
    var type: LopDeliveryType = LopDeliveryType.UNKNOWN
    var deliveryPlaceId: String = ""
    var merchantReqData : MerchantReqData = MerchantReqData()

    // Cached prices; a negative value means not yet computed
    private var requestPrice: Long = -1
    private var totalPrice: Long = -1
    private var couponPayPrice: Long = -1

    fun getRequestPrice() : Long {
        if (requestPrice < 0) {
            requestPrice = if (isPickup()) {
                deliveryPay
            } else {
                deliveryPay + deliveryTip
            }
        }
        return requestPrice
    }

    /**
     * Example: a pickup with pay 5000 and discount 1000 gives 4000, and a delivery with pay 5000
     * and tip 3000 gives 8000. A negative result is not kept, so it is recomputed on each call.
     */
    fun getTotalPrice() : Long {
        if (totalPrice < 0) {
            totalPrice = if (isPickup()) {
                deliveryPay - pickupDiscount
            } else {
                deliveryPay + deliveryTip
            }
        }
        return totalPrice
    }

    /**
     * Unlike the total, a delivery's coupon estimate leaves out the tip, so the same delivery
     * gives 5000.
     */
    fun getCouponEstimatePrice() : Long {
        if (couponPayPrice < 0) {
            couponPayPrice = if (isPickup()) {
                deliveryPay - pickupDiscount
            } else {
                deliveryPay
            }
        }
        return couponPayPrice
    }

    fun isPickup(): Boolean {
        return type == LopDeliveryType.PICKUP
    }
}
