/*
 * Wraps a list of gift history entries, which stays null until assigned.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardGiftHistoryResData constructor(
    var giftData: MutableList<MobileGiftCardGiftData>? = null
) : Serializable {

}
