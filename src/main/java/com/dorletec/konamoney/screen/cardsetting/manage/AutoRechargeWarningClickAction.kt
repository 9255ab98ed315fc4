/*
 * Guarded version of the auto-recharge button: when the before-payment flag is true, it asks for
 * confirmation before deleting, and otherwise it opens the auto-recharge setting screen.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.Function1

/** 카드소유 설정 → 자동충전 설정 & 변경 & 해지 버튼 클릭 액션 - 알럿 팝업 */
internal class AutoRechargeWarningClickAction(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val activity: SettingCardActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (cardInfo.isAutoRechargeBeforePayment == true) {
            // Confirming runs AutoRechargeDeleteCallback, which calls deletePaymentAutoRecharge
            // and then, through AutoRechargeDeleteDoneAction, shows a toast and reloads;
            // cancelling does nothing.
            activity.showAlert(
                activity.getString(R.string.alert2_08_title),
                activity.getString(R.string.alert2_08_message),
                AutoRechargeDeleteCallback(activity)
            )
        } else {
            // Same screen and mode 1 as the else branch of AutoRechargeMenuClickAction.
            ActivityUtil.openAutoRechargeSetting(activity, cardInfo, 1)
        }
    }
}
