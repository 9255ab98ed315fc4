/*
 * Opens the policy detail screen for the policy tapped inside the deduction policy dialog.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.app.Dialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.Function2

/** 카드소유 설정 → 정책 상세보기 표시 버튼 클릭 액션 */
internal class ClickMenuPolicyDetailAction(private val activity: SettingCardActivity) :
    Function2<Dialog, PolicyData, Unit> {
    override fun invoke(dialog: Dialog, data: PolicyData) {
        // Only the PolicyData is used; the dialog argument is ignored, so the dialog is not
        // dismissed here.
        ActivityUtil.openPolicyDetail(activity, data)
    }
}
