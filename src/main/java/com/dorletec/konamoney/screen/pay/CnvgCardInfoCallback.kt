/*
 * When the user confirms the dialog, this opens the balance sheet for the card's cnvg card;
 * declining does nothing.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class CnvgCardInfoCallback(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val activity: OnlinePayPurchaseNewActivity
) :
    DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        val cnvgCardInfo = cardInfo.cnvgCardInfo
        // The sheet receives the cnvg card info with a true flag. It is shown in the activity's
        // fragment manager under CustomBottomSheetDialog's tag.
        CnvgCardBalanceDialog.newInstance(
            cnvgCardInfo,
            true
        ).show(activity.supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun onNegative() {}
}
