package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.dialog.DefaultDialog

/** 카드소유 설정 → 자동충전 해지 알럿 확인 클릭 액션 */
internal class AutoRechargeDeleteCallback(private val activity: SettingCardActivity) :
    DefaultDialog.OnDialogCallback {
    /**
     * Only confirm sends the delete request; the negative button does nothing.
     */
    override fun onPositive() {
        activity.presenter.deletePaymentAutoRecharge(AutoRechargeDeleteDoneAction(activity))
    }

    override fun onNegative() {}
}
