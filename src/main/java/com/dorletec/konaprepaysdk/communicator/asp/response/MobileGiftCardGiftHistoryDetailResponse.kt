/*
 * Holds the details of one gift record in a data class; giftData stays null when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response

import com.dorletec.konaprepaysdk.model.data.MobileGiftCardGiftData

data class MobileGiftCardGiftHistoryDetailResponse (
    var giftData: MobileGiftCardGiftData? = null
)
