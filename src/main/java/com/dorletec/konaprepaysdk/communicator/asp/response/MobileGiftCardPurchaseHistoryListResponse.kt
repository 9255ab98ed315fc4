/*
 * Holds one page of purchase transactions in a data class, with its page number and counts.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response

import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPurchaseHistoryData

/**
 * Only the transaction list is nullable and defaults to null.
 */
data class MobileGiftCardPurchaseHistoryListResponse(
    var mobileGiftTransactions: List<MobileGiftCardPurchaseHistoryData>? = null,
    var number: Int,
    var totalPages: Int,
    var numberOfElements: Int,
    var totalElements: Int
)
