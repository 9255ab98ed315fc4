/*
 * Holds gift history query parameters, with every field defaulting to empty or zero; the search
 * type can be set either as a raw string or from the enum.
 */
package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftCardSearchType
import java.io.Serializable

data class MobileGiftCardGiftHistoryReqData constructor(
    var giftSearchType: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var pageNumber: Int = 0,
    var pageSize: Int = 0
) : Serializable {

    /**
     * Stores the enum's type string in the same field that the raw string setter writes.
     */
    fun setGiftSearchType(giftSearchType: MobileGiftCardSearchType) {
        this.giftSearchType = giftSearchType.type
    }

}
