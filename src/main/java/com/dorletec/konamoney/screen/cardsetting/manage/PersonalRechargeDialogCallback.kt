/*
 * Confirming the personal recharge dialog starts recharge only when the card is personally
 * rechargeable, and shows an alert otherwise. Declining or cancelling does nothing.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class PersonalRechargeDialogCallback(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val activity: SettingCardActivity
) : CustomBottomSheetDialog.OnDialogCallback {
    override fun onPositive() {
        // When the flag is false, the user stays on the current screen and sees only the alert.
        if (cardInfo.isPersonalRechargeable) {
            ActivityUtil.startRecharge(activity, cardInfo)
        } else {
            activity.showAlert(
                activity.getString(R.string.alert1_211_title),
                activity.getString(R.string.alert1_211_message)
            )
        }
    }

    override fun onNegative() {

    }

    override fun onCancel() {

    }
}
