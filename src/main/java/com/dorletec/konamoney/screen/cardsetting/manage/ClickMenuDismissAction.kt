/*
 * Closes the deduction policy dialog held in a shared reference when the dialog's close callback
 * fires.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.app.Dialog
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/** 카드소유 설정 → 차감 정책 다이얼로그 닫기 액션 */
internal class ClickMenuDismissAction(private val mainDeductionPolicyDialog: Ref.ObjectRef<MainDeductionPolicyDialog?>) :
    Function1<Dialog, Unit> {
    override fun invoke(it: Dialog) {
        // The reference may still hold null, in which case dismiss is skipped; the Dialog argument
        // is not used.
        mainDeductionPolicyDialog.element?.dismiss()
    }
}
