/*
 * Selects the cards that can receive a transfer. getRemittableCards sorts the input and keeps
 * remittable cards that pass isRechargeAvailable and the owner filter. It may then put a detail
 * card, and after it the first sorted card, at the front.
 */
package cardfilter

import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * Requires ACTIVE or EXPIRED status and the rechargeable flag, and rejects cards that are both
 * corporate and marked business.
 */
fun PrepaidCardDetailInfoData.isRechargeAvailable(): Boolean {
    return (cardStatus == CardStatus.ACTIVE || cardStatus == CardStatus.EXPIRED)
            && isRechargeable
            && !(KonaCardUtil.isCorporateCard(this) && isBusinessCard)
}

fun List<PrepaidCardDetailInfoData>.getRemittableCards(filterKaId: String): List<PrepaidCardDetailInfoData> {
        val sortedList = CardInfoManager.getInstance().sortPrepaidCardDetails(
            PrepaidCardListSortBy.basicCardNone, this
        )
    val basicCard = sortedList.firstOrNull()
    // The basic card is dropped by par here and added back below. An empty filterKaId matches
    // every owner; otherwise the owner must match, ignoring case.
    val filtered = sortedList.filter { data ->
            data.isRechargeAvailable()
                    && data.isRemittable
                    && (filterKaId.isEmpty() || filterKaId.equals(data.ownerKa, ignoreCase = true))
                    && (basicCard == null || data.par != basicCard.par)
        }.toMutableList()

    if (EnvAccess.shouldPrependCardDetail()) {
        val detail = CardInfoManager.getInstance().getPrepaidCardDetailInfo()
        if (detail != null) {
            if (filtered.isEmpty()) {
                filtered.add(detail)
            } else {
                filtered.add(0, detail)
            }
        }
    }

    // This is added after the detail card, so it ends up first. It needs only remittability and an
    // owner match, with no recharge check.
    if (basicCard != null) {
            if (basicCard.isRemittable && (filterKaId.isEmpty() || filterKaId.equals(basicCard.ownerKa, ignoreCase = true))) {
                if (filtered.isEmpty()) {
                    filtered.add(basicCard)
                } else {
                    filtered.add(0, basicCard)
                }
            }
        }

    return filtered
}
