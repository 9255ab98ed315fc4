/*
 * Receives the remittance unit chosen for a card and starts the move-money screen with that card
 * and unit; MoveMoneyAction passes it to the presenter's getRemittancePolicy.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.Function1

internal class MoveMoneyUnitAction(
    private val activity: SettingCardActivity,
    private val cardInfo: PrepaidCardDetailInfoData
) :
    Function1<RemittanceUnit, Unit> {
    override fun invoke(it: RemittanceUnit) {
        ActivityUtil.startMoveMoney(activity, cardInfo, it)
    }
}
