/*
 * Bottom-sheet dialog callback whose confirm action asks the card settings holder to reissue the
 * card; cancel and negative do nothing.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import com.dorletec.konamoney.data.MainOpSettingItemData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konaprepaysdk.enums.CardStatus

class CardExpiryDateDialogCallback(
    private val cardMenuData: MainOpSettingItemData,
    private val holder: MainOpMyCardSettingCardViewHolder
) : CustomBottomSheetDialog.OnDialogCallback {

    override fun onPositive() {
        // Only an EXPIRED display status yields "EXPIRED"; every other status, ACTIVE included,
        // yields "NORMAL".
        val cardLossStatus = if (cardMenuData.cardInfo.displayCardStatus == CardStatus.EXPIRED) "EXPIRED" else "NORMAL"
        holder.requestReissueExpired(cardMenuData.cardInfo, cardLossStatus)
    }

    override fun onCancel() {
    }

    override fun onNegative() {
    }
}
