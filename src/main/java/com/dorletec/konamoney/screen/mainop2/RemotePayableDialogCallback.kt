package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.util.ActivityUtil

/**
 * 원격 결제 카드 없음 다이얼로그 콜백. 긍정 버튼 클릭 시 WelcomeCard 선택 Activity로 이동.
 */
internal class RemotePayableDialogCallback(
    private val fragment: MainOp2MerchantFragment,
) : DefaultDialog.OnDialogCallback {

    /**
     * Opens welcome card selection for the KA held in kaId3.
     */
    override fun onPositive() {
        ActivityUtil.startCardApplySelect(
            fragment.hostActivity,
            WelcomeCardData().apply {
                kaId = fragment.kaId
            }
        )
    }

    /**
     * Dismissing the dialog does nothing.
     */
    override fun onNegative() {}
}
