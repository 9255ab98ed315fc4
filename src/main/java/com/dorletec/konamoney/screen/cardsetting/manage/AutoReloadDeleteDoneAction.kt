package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.R
import kotlin.Function0

/** 카드소유 설정 자동충전 해지 요청 결과 후 액션 */
internal class AutoReloadDeleteDoneAction(private val activity: SettingCardActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showToast(activity.getString(R.string.toast_140))
        // Reload after the toast so card settings refresh after deletion.
        activity.presenter.reloadData()
    }
}
