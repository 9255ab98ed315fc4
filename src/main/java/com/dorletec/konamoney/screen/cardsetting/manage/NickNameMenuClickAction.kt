/*
 * Opens the nickname editing bottom sheet for the card, prefilled with its service name and
 * current nickname, after logging a screen view event.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.view.View
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.cardsetting.manage.dialog.SettingCardNickNameDialog
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.Function1

/** 카드소유 설정 → 별명변경 버튼 클릭 액션 */
internal class NickNameMenuClickAction(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val activity: SettingCardActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Logged on every click, before the dialog is shown.
        FirebaseAnalyticsUtil.logEventScreenView("popup_change_name")
        // Shown through the activity's support fragment manager under CustomBottomSheetDialog's
        // tag; the entered result goes to NickNameDialogCallback.
        SettingCardNickNameDialog.newInstance(cardInfo.serviceName, cardInfo.nickName, NickNameDialogCallback(activity)).show(
            activity.supportFragmentManager, CustomBottomSheetDialog.TAG
        )
    }
}
