/*
 * Holds the query for a paged merchant list, combining paging, search, location, category, tag,
 * order and pick filters. The nested types fill optional fields, deepCopy yields an independent
 * copy, and isDelivery maps a flag to an OrderType.
 */
package com.dorletec.konamoney.data.tbos

import com.google.gson.Gson
import com.dorletec.konaprepaysdk.enums.YnStatus
import java.io.Serializable

/**
 * Paging starts at page 1 with 20 rows. Most optional filters default to null, but latitude and
 * longitude start at 0.0.
 */
data class DeliveryMerchantListForUserReqData(
    var kaId: String = "",
    var locationNm: String = "",
    var pageNum: Int = 1,
    var pageSize: Int = 20,
    var searchKey: String = "",
    var siGunGuName: String = "",
    var categoryCode: String = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var tagIds: ArrayList<String> = ArrayList<String>(),
    var sortValues: List<String>? = null,
    var newOpenMct: Boolean? = null,
    var mainView: Boolean? = null,
    var orderMinAmount: Int? = null,
    var orderMinTipGradeAmount: Int? = null,
    var orderSort: String = "",
    var orderMctId: String = "",
    var orderType: OrderType? = null,
    var isMap: Boolean = false,
    var orderMctOpen: Boolean? = null,
    var relatedCateUseYn: YnStatus = YnStatus.N,
    var userPick: UserPickReq? = null,
    var prityCate1: String? = null,
    var prityCate2: String? = null,
    var priority: Int? = null,
    var orderCouponCheck: Boolean? = null,
    var brandCode: String? = null,
    var myOrder: MyOrder? = null,
    var lopPlaceId: String? = null
) : Serializable{

    data class UserPickReq(
        var folderId: String,
        var incomingKaId: String,
        var userId: String
    ) : Serializable

    enum class OrderType {
        DELIVERY
        , PICKUP
    }

    data class MyOrder(
        var myOrder: Boolean,
        var userId: String
    ) : Serializable

    // Deep copy through a Gson serialization round trip
    fun deepCopy(): DeliveryMerchantListForUserReqData {
        // The copy shares no lists or nested objects with this instance, so changing tagIds on it
        // leaves the original unchanged.
        return Gson().fromJson(Gson().toJson(this), DeliveryMerchantListForUserReqData::class.java)
    }

    /**
     * Only returns the mapped value and leaves orderType unchanged: true gives DELIVERY, false
     * gives PICKUP.
     */
    fun isDelivery(type: Boolean) = if (type) OrderType.DELIVERY else OrderType.PICKUP
}
