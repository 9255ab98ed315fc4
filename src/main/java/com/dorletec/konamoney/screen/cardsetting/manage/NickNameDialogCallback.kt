/*
 * Receives the nickname entered in the bottom sheet and asks the presenter to save it.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

/** 카드소유 설정 → 별명변경 버튼 클릭 팝업에 대한 콜백 */
internal class NickNameDialogCallback(private val activity: SettingCardActivity) :
    CustomBottomSheetDialog.OnDialogBaseAnyCallback {
    override fun onClick(data: Any?) {
        // The dialog must pass a non-null String, or the cast fails.
        val nick = data as String
        // The nickname also goes to the done action, which picks its toast by whether the nickname
        // is empty.
        activity.presenter.setNicknameAtCard(nick, NickNameSaveDoneAction(nick, activity))
    }

    override fun onCancel() {}
}
