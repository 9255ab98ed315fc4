package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/**
 * 가게에서 조회한 배달 혜택 리스트 정보
 *
 * @property data 배달 혜택 정보 소그룹
 */
data class DeliveryMerchantListForOwnerData(
    val data: DeliveryMerchantListForOwner
) : Serializable {
    /**
     * Only merchantIntroViewingPlayerNm may be null; every other field must be present to build
     * this object.
     */
    data class DeliveryMerchantListForOwner(
        val discountSubType: String,
        val discountValueType: String,
        val discountValue: String,
        val latitude: Double,
        val longitude: Double,
        val merchantIntroViewingPlayerNm: String?
    ) : Serializable
}
