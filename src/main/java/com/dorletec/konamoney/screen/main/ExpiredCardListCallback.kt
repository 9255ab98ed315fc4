/*
 * Checks whether any of the user's cards could take the first expired card's balance. If so, it
 * fetches the remittance policy to open a card picker; otherwise it shows the reissue expiry
 * notice.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.BalanceTransferExpiredCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class ExpiredCardListCallback(
    private val expiredCardList: List<BalanceTransferExpiredCardData>,
    private val fragment: MainHomeFragment,
) : Function1<List<PrepaidCardDetailInfoData>, Unit> {
    override fun invoke(myCardList: List<PrepaidCardDetailInfoData>) {
        // first() throws on an empty list, and card is null if no card has that par.
        val par = expiredCardList.first().par
        val card = myCardList.firstOrNull { it.par == par }
        // Active, rechargeable cards that may receive the expired card's balance
        val availableCards = myCardList.filterNot {
            // Because && binds tighter than ||, a card is kept only if owners match or the check
            // is disabled, and it is also ACTIVE, rechargeable and not corporate. With a null
            // card, only cards with a null ownerKa pass the owner test.
            !DeviceUtil.isOwnerCheckDisabled() && it.ownerKa != card?.ownerKa ||
                    it.displayCardStatus != CardStatus.ACTIVE ||
                    !it.isRechargeable ||
                    KonaCardUtil.isCorporateCard(it)
        }
        if (availableCards.isNotEmpty()) {
            // Only the emptiness of availableCards is used; the picker is given just the source
            // card.
            fragment.homePresenter.getRemittancePolicy(SwitchCardPickerCallback(fragment, card))
        } else {
            ActivityUtil.openCardReissueExpiryNotice(fragment.hostActivity, par)
        }
    }
}
