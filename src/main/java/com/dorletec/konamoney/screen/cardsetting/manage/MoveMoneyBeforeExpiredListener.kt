/*
 * Picks one outcome for a click from the card's total balance and displayed status: an alert, the
 * card detail screen, or a remittance-policy lookup that continues in MoveMoneyUnitAction. The
 * listener has no state of its own and reads only what is passed to its constructor.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

// Click handler for moving the remaining balance off a card before it expires.
internal class MoveMoneyBeforeExpiredListener(
    private val displayCardData: WalletDisplayCardData,
    private val owner: SettingCardActivity,
    private val cardInfo: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Branches are tested from top to bottom, so a zero balance gives this alert whatever the
        // card status is.
        if (displayCardData.totalAmt == 0) {
            owner.showAlert(owner.getString(R.string.alert1_774_title),owner.getString(R.string.alert1_774_message))
        }
        else if (displayCardData.totalAmt > 0 && cardInfo.displayCardStatus == CardStatus.ACTIVE &&
            EnvAccess.isEnvFlagU()
        ) {

            // Taken only when the environment flag is set. The flow then goes to the card detail
            // screen with the "WALLET" tag instead of fetching a policy.
            ActivityUtil.openPrepaidCardDetailBySwitch(owner, cardInfo, "WALLET")
        }
        else if (displayCardData.totalAmt > 0 && cardInfo.displayCardStatus == CardStatus.ACTIVE) {
            // The remittance policy is fetched before any transfer. MoveMoneyUnitAction
            // receives its unit along with the owner and the card.
            owner.presenter.getRemittancePolicy(
                MoveMoneyUnitAction(
                    owner,
                    cardInfo
                )
            )
        }
        else if (cardInfo.displayCardStatus == CardStatus.ACTIVE && displayCardData.totalAmt == 0) {
            owner.showAlert(owner.getString(R.string.alert1_774_title),owner.getString(R.string.alert1_774_message))
        } else {
            // Reached for a negative balance or for any status other than ACTIVE, for example
            // totalAmt 500 on a card whose status is not ACTIVE.
            owner.showAlert(owner.getString(R.string.alert1_645_title),owner.getString(R.string.alert1_645_message))
        }
    }
}
