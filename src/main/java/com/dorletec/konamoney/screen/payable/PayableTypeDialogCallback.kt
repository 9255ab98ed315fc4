/*
 * Handles the bottom sheet buttons of a type selection dialog on the merchant map screen. Only the
 * negative button acts. It asks the activity to show the list for the dialog's type and then tells
 * the activity that the dialog closed.
 */
package com.dorletec.konamoney.screen.payable

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract

class PayableTypeDialogCallback(
    private val type: PayableMerchantListContract.TYPE,
    private val activity: PayableMerchantMapActivity
) : CustomBottomSheetDialog.OnDialogCallback {
    override fun onPositive() {
        // do nothing
    }

    override fun onNegative() {
        // Each listed type is passed on unchanged. Any other type skips showTypeList but still
        // reaches the close notification.
        when (type) {
            PayableMerchantListContract.TYPE.SiGunGu -> {
                activity.showTypeList(PayableMerchantListContract.TYPE.SiGunGu)
            }
            PayableMerchantListContract.TYPE.EupMyunDong -> {
                activity.showTypeList(PayableMerchantListContract.TYPE.EupMyunDong)
            }
            PayableMerchantListContract.TYPE.Category -> {
                activity.showTypeList(PayableMerchantListContract.TYPE.Category)
            }
            PayableMerchantListContract.TYPE.KaList -> {
                activity.showTypeList(PayableMerchantListContract.TYPE.KaList)
            }
            else -> { /*NOP*/ }
        }
        // Runs for every type, after any list has been shown.
        activity.onTypeDialogClosed()
    }

    override fun onCancel() {
        // do nothing
    }
}
