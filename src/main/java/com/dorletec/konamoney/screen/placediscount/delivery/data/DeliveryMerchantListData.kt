/*
 * Describes one row of a delivery merchant list: TYPE picks the kind of row, and merchant, banner
 * or request data are optional payloads.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.data

import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo

/**
 * As a data class, two rows with equal fields are equal and share a hash code.
 */
data class  DeliveryMerchantListData(
    val id: String = "",
    val type: TYPE,
    val merchantData: DeliveryMerchantListForUserData.DeliveryMerchantListForUser? = null,
    val bannerData: List<DaCreativeInfo>? = null,
    val reqData: DeliveryMerchantListForUserReqData? = null
) {
    enum class TYPE {
        HEADER,
        EMPTY_MERCHANT,
        MERCHANT,
        CHAIN_TITLE,
        CHAIN_TITLE_1,
        CHAIN_TITLE_2,
        CHAIN_BOTTOM,
        CHAIN
    }
}
