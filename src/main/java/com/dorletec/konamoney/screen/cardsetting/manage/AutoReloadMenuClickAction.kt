/*
 * Routes the auto-reload menu click by the card's auto-reload status: an ACTIVE or INACTIVE plan
 * opens the billing plan settings, and any other status opens auto-recharge setup with mode 0.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.view.View
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.Function1

/** 카드소유 설정 자동충전 설정 & 변경 & 해지 버튼 클릭 후 액션 */
internal class AutoReloadMenuClickAction(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val activity: SettingCardActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Every AutoRechargeStatus value other than ACTIVE and INACTIVE falls through to the else
        // branch.
        when (cardInfo.autoReloadStatus) {
            AutoRechargeStatus.ACTIVE, AutoRechargeStatus.INACTIVE -> ActivityUtil.openBillingPlanSetting(
                activity,
                cardInfo
            )

            else -> ActivityUtil.openAutoRechargeSetting(activity, cardInfo, 0)
        }
    }
}
