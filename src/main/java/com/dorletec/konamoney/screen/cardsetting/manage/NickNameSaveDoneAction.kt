/*
 * After a nickname save, shows one of two toasts and reloads the data.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.R
import kotlin.Function0

/** 카드소유 설정 → 별명변경 처리 후 액션 */
internal class NickNameSaveDoneAction(private val nickName: String, private val activity: SettingCardActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Chooses the toast by emptiness alone, so a nickname made only of spaces counts as
        // non-empty.
        if (nickName.isEmpty()) {
            activity.showToast(activity.getString(R.string.toast_77))
        } else {
            activity.showToast(activity.getString(R.string.toast_78))
        }
        // The reload runs in both branches.
        activity.presenter.reloadData()
    }
}
