/*
 * Holds a delivery merchant result set for a user: the outer class carries a count, sort values
 * and a resource URL alongside the merchant list, and each merchant record nests its own coupon
 * entries. All three classes implement java.io.Serializable, so the whole tree can be written as
 * one object graph.
 */
package com.dorletec.konamoney.data.tbos

import com.dorletec.konamoney.data.jackson.item.LogoImage
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.data.jackson.item.TagData
import java.io.Serializable

/**
 * Java serialization also needs every element held in orderMcts and in the nested lists to be
 * serializable, or writing the object throws NotSerializableException.
 */
data class DeliveryMerchantListForUserData(
    val totalCount: Long,
    val sortValues: List<String>,
    val resourceUrl: String,
    val orderMcts: List<DeliveryMerchantListForUser>,
) : Serializable {
    /**
     * Almost every property is nullable with a default, so an instance can be built with none
     * supplied; latitude, longitude and printMenuCount are non-null and fall back to zero instead.
     * addr1 and playerId are var, so reassigning them after construction also changes equals and
     * hashCode.
     */
    data class DeliveryMerchantListForUser(
        var addr1: String? = null,
        val addr2: String? = null,
        val channel: String? = null,
        val distance: Double? = 0.0,
        val eupMyunDongNm: String? = null,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        var playerId: String? = null,
        val salesCd: String? = "",
        val seq: String? = null,
        val siDoGunGuName: String? = null,
        val siGunGuNm: String? = null,
        val simpleNm: String? = null,
        val sortValues: List<String> = arrayListOf(),
        val tagDataList: List<TagData>? = arrayListOf(),
        val telNo1: String? = null,
        val telNo2: String? = null,
        val zipCd: String? = null,
        val discountNm: String? = null,
        val orderCategoryName: String? = null,
        val orderCategoryId: String? = null,
        val orderDeliveryStatus: String? = null,
        val orderPickupStatus: String? = null,
        val orderMctId: String? = null,
        val orderLastWeekOrderCount: Int? = null,
        val orderMinAmount: Int? = null,
        val orderMinTipGradeAmount: Int? = null,
        val orderOpenDate: String? = null,
        val orderableDiameter: Int? = null,
        val orderPause: Boolean? = null,
        val orderPickupDiscountValue: Int? = null,
        val orderRank: Int? = null,
        val orderReviewCount: Int? = null,
        val orderSincerity: Int? = null,
        val orderStatus: String? = null,
        val orderStatusDetail: String? = null,
        val orderType: String? = null,
        val orderMctOpen: Boolean? = null,
        val merchantIntroDeliveryAgency: String? = null,
        val shareUrl: String? = null,
        val labelPickup: Boolean? = null,
        val labelPickupDiscount: Boolean? = null,
        val labelNew: Boolean? = null,
        val printMenuCount: Int=0,
        val printMenuName: String? = null,
        val printName: String? = null,
        val labelHygiene: Boolean? = null,
        val labelRecommend : Boolean? = null,
        val labelStamp : Boolean? = null,
        val logoImg : LogoImage? = null,
        val mctImgList: List<MerchantImageItem>? = null,
        val discountSubType: String? = null,
        val discountValueType: String? = null,
        val discountValue: String? = null,
        val deliveryMctCouponList: List<CouponData>? = null,
        val lopOpen: Boolean? = null,
        val merchantIntroViewingStatus: String? = null
    ) : Serializable {
        // The single labelCoupon flag has no default, so every coupon entry must supply it.
        data class CouponData(
            val labelCoupon: Boolean
        ) : Serializable
    }
}
