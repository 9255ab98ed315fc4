/*
 * Groups one purchase's details into a data class: its transaction info, optional received and
 * sent gift info, a gift summary, and one page of gift items with paging counts.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response

import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseDetailData
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardReceivedInfo
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardSendInfo
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardSimpleInfo
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardTranInfo

/**
 * tranInfo, mobileGiftInfo and the four counts have no defaults, so a constructor call must pass
 * them; the received info, sent info and item list default to null.
 */
data class MobileGiftCardPurchaseDetailResponse(
    var tranInfo: MobileGiftCardTranInfo,
    var receivedGiftInfo: MobileGiftCardReceivedInfo? = null,
    var sendGiftInfo: MobileGiftCardSendInfo? = null,
    var mobileGiftInfo: MobileGiftCardSimpleInfo,
    var mobileGiftList: List<MobileGiftCardPurchaseDetailData>? = null,
    var number: Int,
    var totalPages: Int,
    var numberOfElements: Int,
    var totalElements: Int
)
