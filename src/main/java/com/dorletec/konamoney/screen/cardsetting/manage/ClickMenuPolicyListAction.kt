/*
 * Sends the edited deduction policy list to the presenter, along with ClickMenuReloadAction, which
 * closes the shared dialog and reloads the data when the update completes.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.app.Dialog
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData
import java.util.ArrayList
import kotlin.Function2
import kotlin.jvm.internal.Ref

/** 카드소유 설정 → 차감 정책 변경 버튼 클릭 액션 */
internal class ClickMenuPolicyListAction(
    private val activity: SettingCardActivity,
    private val mainDeductionPolicyDialog: Ref.ObjectRef<MainDeductionPolicyDialog?>
) : Function2<Dialog, ArrayList<PolicyData>, Unit> {
    override fun invoke(dialog: Dialog, customList: ArrayList<PolicyData>) {
        // The same ObjectRef is passed on, so the completion callback dismisses whatever dialog
        // the reference holds at that moment.
        activity.presenter.updateDeductPolicy(customList, ClickMenuReloadAction(mainDeductionPolicyDialog, activity))
    }
}
