/*
 * Opens the transfer screen for the card when its displayed status is ACTIVE, and otherwise shows
 * an alert instead.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.Function1

/** 카드소유 설정 송금하기 버튼 클릭 후 액션 */
internal class RemittanceMenuClickAction(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val activity: SettingCardActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Checks displayCardStatus, so every status other than ACTIVE leads to the alert.
        if (cardInfo.displayCardStatus == CardStatus.ACTIVE) {
            // The card's par value is the only parameter passed to the transfer screen.
            ActivityUtil.openTransferWithParam(activity, cardInfo.par)
        } else {
            activity.showAlert(activity.getString(R.string.alert1_646_title), activity.getString(R.string.alert1_646_message))
        }
    }
}
