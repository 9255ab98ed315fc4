/*
 * Handles the two buttons of a dialog. The negative button does nothing. The positive button opens
 * a balance dialog built from the card's cnvgCardInfo, which is read only when the button is
 * pressed.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay

import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailCnvgInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class CnvgConnectCallback(private val cardData: PrepaidCardDetailInfoData,
                          private val activity: RemotePayActivity) : DefaultDialog.OnDialogCallback {
    /**
     * Dismissing needs no follow-up action.
     */
    override fun onNegative() {}

    override fun onPositive() {
        val cardBalanceInfo: PrepaidCardDetailCnvgInfoData = cardData.cnvgCardInfo
        val dialog = CnvgCardBalanceDialog.newInstance(cardBalanceInfo, true)
        // The dialog is shown on the activity's supportFragmentManager under
        // CnvgCardBalanceDialog.TAG.
        dialog.show(activity.supportFragmentManager, CnvgCardBalanceDialog.TAG)
    }
}
