/*
 * Holds paging and inquiry parameters for a purchase detail request; the strings default to empty
 * and page numbers to zero, unchecked.
 */
package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftCardInquiryType
import java.io.Serializable

data class MobileGiftCardPurchaseDetailReqData(
        var mbGfctGrpId: String = "",
        var inquiryType: String = "",
        var page: Int = 0,
        var pageSize: Int = 0
) : Serializable {
    /**
     * Enum overload storing the enum's type string; the generated String setter remains callable
     * too.
     */
    fun setInquiryType(inquiryType: MobileGiftCardInquiryType) {
        this.inquiryType =  inquiryType.type
    }
}
