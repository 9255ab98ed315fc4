/*
 * Receives the remittance unit that ExpiredCardListCallback requests through getRemittancePolicy
 * and opens the switch-card picker with it. fromCard may be null when no owned card matched.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class SwitchCardPickerCallback(
    private val fragment: MainHomeFragment,
    private val fromCard: PrepaidCardDetailInfoData?,
) : Function1<RemittanceUnit, Unit> {
    override fun invoke(remittanceUnit: RemittanceUnit) {
        ActivityUtil.openSwitchCardPicker(fragment.hostActivity, fromCard, remittanceUnit)
    }
}
