/*
 * Passed to the presenter's payment auto-recharge deletion as its completion callback; it shows a
 * toast and then reloads the presenter's data.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.R
import kotlin.Function0

/** 카드소유 설정 → 자동충전 해지 완료 후 액션 */
internal class AutoRechargeDeleteDoneAction(private val activity: SettingCardActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showToast(activity.getString(R.string.toast_140))
        activity.presenter.reloadData()
    }
}
