/*
 * Decides where to send the user after an expired card is tapped, given the freshly loaded list of
 * the user's prepaid cards. It finds the card whose par matches the first expired entry. It then
 * opens a balance transfer if any card qualifies, a reissue-expiry notice if the matched card is
 * marked for reissuance, and otherwise an alert whose confirmation opens the refund screen.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.BalanceTransferExpiredCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class ActionCardEventExpiredListHandler(
    private val expiredCardList: List<BalanceTransferExpiredCardData>,
    private val fragment: MainOpHomeFragment
) : (List<PrepaidCardDetailInfoData>) -> Unit {
    override fun invoke(cardList: List<PrepaidCardDetailInfoData>) {
        // `first()` throws on an empty `expiredCardList`, so callers must pass at least one entry.
        val par = expiredCardList.first().par
        // `matchedCard` is null when no card has that par. The owner check then compares each
        // card's `ownerKa` against null.
        val matchedCard = cardList.find { it.par == par }

        // Active, rechargeable cards of the same owner that can receive the balance
        val list = cardList.filter {
            (DeviceUtil.isOwnerCheckSkipped() || it.ownerKa == matchedCard?.ownerKa)
                    && it.displayCardStatus == CardStatus.ACTIVE
                    && it.isRechargeable
                    && !KonaCardUtil.isCorporateCard(it)
        }

        // Transfer wins over reissue: with one qualifying card, the transfer screen opens even
        // when `reissuanceYn` is Y.
        if (list.isNotEmpty()) {
            ActivityUtil.openTransferWithCard(fragment.hostActivity, matchedCard)
        }
        else if (matchedCard?.reissuanceYn == YnStatus.Y) {
            ActivityUtil.openCardReissueExpiryNotice(
                fragment.hostActivity,
                par
            )
        }
        else {
            // The message is formatted with the environment value and the ASP contact number.
            fragment.mainView.showAlert(
                fragment.getString(R.string.alert1_777_title),
                fragment.getString(R.string.alert1_777_message, EnvAccess.getEnvValue(), fragment.aspInfoData.contactNum)
            ) {
                ActivityUtil.openRefundCard(fragment.hostActivity)
            }
        }
    }
}
