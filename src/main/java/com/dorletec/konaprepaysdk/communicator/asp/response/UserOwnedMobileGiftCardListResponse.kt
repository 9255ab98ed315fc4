/*
 * Holds one page of the user's mobile gift cards as an optional brand-info list and an optional
 * purchased-card list, plus the page number, page total and element counts.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response

import com.dorletec.konaprepaysdk.model.data.MobileGiftCardBrandInfo
import com.dorletec.konaprepaysdk.model.data.PurchasedMobileGiftCardDetailData

data class UserOwnedMobileGiftCardListResponse constructor(
    var mobileGiftByBrandList: List<MobileGiftCardBrandInfo>? = null,
    var mobileGiftList: List<PurchasedMobileGiftCardDetailData>? = null,
    var number: Int,
    var totalPages: Int,
    var numberOfElements: Int,
    var totalElements: Int,
)
