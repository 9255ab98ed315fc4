/*
 * Handles a click on the auto-recharge menu by opening one of two settings screens, chosen by the
 * card's auto-recharge-before-payment flag.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.view.View
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.Function1

/** 카드소유 설정 → 자동충전 설정 & 변경 & 해지 클릭 액션 */
internal class AutoRechargeMenuClickAction(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val activity: SettingCardActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Only an exact true opens the billing plan screen; false or null take the else branch.
        if (cardInfo.isAutoRechargeBeforePayment == true) {
            ActivityUtil.openBillingPlanSetting(activity, cardInfo)
        } else {
            // Passes mode 1 here; the auto-reload menu passes 0 to the same screen.
            ActivityUtil.openAutoRechargeSetting(activity, cardInfo, 1)
        }
    }
}
