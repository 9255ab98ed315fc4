/*
 * Carries one page of gift records in a data class, with the page number and its element and page
 * counts.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response

import com.google.gson.annotations.SerializedName
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardGiftData

/**
 * Gson fills number from the JSON key pageNumber, so a rename must keep the annotation.
 */
data class MobileGiftCardGiftHistoryResponse(
    var giftData: List<MobileGiftCardGiftData>? = null,
    @SerializedName("pageNumber")
    var number: Int,
    var totalElements: Int,
    var totalPages: Int,
    var numberOfElements: Int
)
