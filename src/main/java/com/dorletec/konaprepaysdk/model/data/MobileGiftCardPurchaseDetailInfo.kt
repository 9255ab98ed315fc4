/*
 * Holds one gift-card purchase detail as a Serializable value; transaction and simple info default
 * to empty objects, while received, sent and list parts start null.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardPurchaseDetailInfo(
    var tranInfo: MobileGiftCardTranInfo = MobileGiftCardTranInfo(),
    var receivedGiftInfo: MobileGiftCardReceivedInfo? = null,
    var sendGiftInfo: MobileGiftCardSendInfo? = null,
    var mobileGiftInfo: MobileGiftCardSimpleInfo = MobileGiftCardSimpleInfo(),
    var mobileGiftList: List<MobileGiftCardPurchaseDetailData>? = null,
) : Serializable
