/*
 * Dialog callback that, on confirmation, opens the card balance bottom sheet for this card's
 * cnvgCardInfo on the activity's fragment manager; declining does nothing.
 */
package com.dorletec.konamoney.screen.pay.payqr

import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class CardBalanceDialogCallback(
    private val cardInfo: PrepaidCardDetailInfoData,
    private val activity: EmvQrResultActivity,
) : DefaultDialog.OnDialogCallback {

    override fun onPositive() {
        CnvgCardBalanceDialog.newInstance(cardInfo.cnvgCardInfo, true)
            .show(activity.supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun onNegative() { /* Nothing to do */ }
}
