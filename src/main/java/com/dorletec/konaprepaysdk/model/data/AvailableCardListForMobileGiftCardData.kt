/*
 * Wraps a list of card entries, which stays null unless set.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class AvailableCardListForMobileGiftCardData(
    var cardInfos: List<AvailableCardDataForMobileGiftCardData>? = null
) : Serializable
