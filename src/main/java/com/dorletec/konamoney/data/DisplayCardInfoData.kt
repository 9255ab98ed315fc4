package com.dorletec.konamoney.data

import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import java.io.Serializable

/**
 * A card as the transit-card (EZL) screens list it: the card it came from and what they show of
 * it. amount starts at the card's holding amount; the list builders replace or add to it.
 */
class DisplayCardInfoData(val originalCardData: CardBasicModel? = null) : Serializable {
    var par: String = originalCardData?.par.orEmpty()
    var cardId: String = originalCardData?.cardId.orEmpty()
    var displayCardNumber: String = originalCardData?.displayCardNumber.orEmpty()
    var displayCardStatus: CardStatus? = originalCardData?.displayCardStatus
    var amount: Int = originalCardData?.holdingAmt ?: 0
    var serviceImgUrl: String = KonaCardUtil.resolveServiceImageUrl(originalCardData)
    var displayServiceName: String = when (originalCardData) {
        is PrepaidCardDetailInfoData -> originalCardData.displayServiceName.orEmpty()
        is MerchantAvailableCardData -> originalCardData.displayServiceName.orEmpty()
        else -> ""
    }

    /** Whether the card has passed its expiry date. */
    fun isExpired(): Boolean = displayCardStatus == CardStatus.EXPIRED
}
