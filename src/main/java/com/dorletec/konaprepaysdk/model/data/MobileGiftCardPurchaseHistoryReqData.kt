/*
 * Carries the inquiry type and paging values for a purchase history request, all mutable and
 * Serializable.
 */
package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftCardInquiryType

import java.io.Serializable

data class MobileGiftCardPurchaseHistoryReqData(
    var inquiryType : String = "",
    var page : Int = 0,
    var pageSize : Int = 0
) : Serializable {
    /**
     * Stores only the enum's type string, so inquiryType can also be assigned directly as raw
     * text.
     */
    fun setInquiryType(type: MobileGiftCardInquiryType) {
        inquiryType = type.type
    }
}
