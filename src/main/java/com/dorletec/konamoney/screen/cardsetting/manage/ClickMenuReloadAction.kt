/*
 * Completion callback for the deduction policy update: it closes the policy dialog and then
 * refreshes the screen.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import kotlin.Function0
import kotlin.jvm.internal.Ref

/** 카드소유 설정 → 차감 정책 변경 완료 후 액션 */
internal class ClickMenuReloadAction(
    private val mainDeductionPolicyDialog: Ref.ObjectRef<MainDeductionPolicyDialog?>,
    private val activity: SettingCardActivity
) : Function0<Unit> {
    override fun invoke() {
        // Reads the reference at call time and skips the dismissal when it holds null.
        mainDeductionPolicyDialog.element?.dismiss()
        activity.presenter.reloadData()
    }
}
