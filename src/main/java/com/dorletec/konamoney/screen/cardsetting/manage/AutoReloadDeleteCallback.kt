package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.dialog.DefaultDialog

/** 카드소유 설정 자동충전 해지 다이얼로그 확인 클릭 액션 */
internal class AutoReloadDeleteCallback(private val activity: SettingCardActivity) :
    DefaultDialog.OnDialogCallback {
    /**
     * Billing plans are deleted only after confirm; cancel does nothing.
     */
    override fun onPositive() {
        activity.presenter.deleteBillingPlans(AutoReloadDeleteDoneAction(activity))
    }

    override fun onNegative() {}
}
