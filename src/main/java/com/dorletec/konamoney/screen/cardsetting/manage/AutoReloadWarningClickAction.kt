/*
 * Guarded version of the auto-reload menu click: for an ACTIVE or INACTIVE status it shows a
 * deletion confirmation alert, and for any other status it opens auto-recharge setup with mode 0.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.Function1

/** 카드소유 설정 자동충전 설정 & 변경 & 해지 버튼 클릭 액션 - 알럿 팝업 */
internal class AutoReloadWarningClickAction(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val activity: SettingCardActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (cardInfo.autoReloadStatus) {
            AutoRechargeStatus.ACTIVE, AutoRechargeStatus.INACTIVE -> {
                // Confirming runs AutoReloadDeleteCallback, which deletes the billing plans
                // through the presenter and then, through AutoReloadDeleteDoneAction, shows a
                // toast and reloads; it uses the same alert strings as the auto-recharge warning.
                activity.showAlert(
                    activity.getString(R.string.alert2_08_title),
                    activity.getString(R.string.alert2_08_message),
                    AutoReloadDeleteCallback(activity)
                )
            }

            else -> ActivityUtil.openAutoRechargeSetting(activity, cardInfo, 0)
        }
    }
}
