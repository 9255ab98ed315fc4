/*
 * Holds one page of usage history for a mobile gift card: its id, an optional transaction list and
 * paging data.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response

import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPageInfo
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardUsageHistoryData

data class MobileGiftCardUsageHistoryListResponse constructor(
    var mbGfctId: String,
    var transactionList: List<MobileGiftCardUsageHistoryData>? = null,
    var paging: MobileGiftCardPageInfo
)
