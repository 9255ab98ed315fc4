/*
 * Bottom-sheet callback for the card expiry dialog: confirming starts the expired-card reissue
 * flow on the view holder, while negative and cancel do nothing.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import com.dorletec.konamoney.data.MainOpSettingItemData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konaprepaysdk.enums.CardStatus

class MainOp2MyCardSettingCardViewHolderOnCardExpiryDateDialog1(private val cardMenuData: MainOpSettingItemData, private val holder: MainOp2MyCardSettingCardViewHolder) :
    CustomBottomSheetDialog.OnDialogCallback {
    override fun onPositive() {
        // The status is "EXPIRED" only when the displayed status is EXPIRED; any other status,
        // such as ACTIVE, gives "NORMAL".
        val status = if (cardMenuData.cardInfo.displayCardStatus == CardStatus.EXPIRED) "EXPIRED" else "NORMAL"
        holder.doReissueExpiredRequestActivity(cardMenuData.cardInfo, status)
    }

    override fun onNegative() {

    }

    override fun onCancel() {

    }
}
