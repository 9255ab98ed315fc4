/*
 * Starts a card reissue request when the user confirms the expiry-date dialog; declining or
 * cancelling does nothing.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import app.cardsetting.SettingCardMenuData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konaprepaysdk.enums.CardStatus

internal class ExpiryDateDialogCallback(
    private val cardMenuData: SettingCardMenuData,
    private val activity: SettingCardActivity
) : CustomBottomSheetDialog.OnDialogCallback {
    override fun onPositive() {

        // A displayCardStatus of EXPIRED gives "EXPIRED", and any other value, such as ACTIVE,
        // gives "NORMAL".
        val cardStatus =
            if (cardMenuData.cardInfo.displayCardStatus == CardStatus.EXPIRED) "EXPIRED"
            else "NORMAL"

        doReissueRequest(
            activity,
            cardMenuData,
            cardStatus
        )
    }

    override fun onNegative() {

    }

    override fun onCancel() {

    }
}
