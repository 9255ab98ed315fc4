/*
 * Handles the negative button of an address-filter bottom sheet on the merchant map: it clears the
 * search filter that matches the dialog's type on the activity, then refreshes the reset button.
 * The positive and cancel actions do nothing.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract.TYPE

class MerchantMapActivityAddrDialogCallback(
    private val type: TYPE,
    private val activity: MerchantMapActivity
) : CustomBottomSheetDialog.OnDialogCallback {
    override fun onPositive() {}

    override fun onNegative() {
        when (type) {
            // SiGunGu clears both itself and EupMyunDong. EupMyunDong and Category clear only
            // themselves, and any other type clears nothing.
            TYPE.SiGunGu -> {
                activity.setSearchTypeState(TYPE.SiGunGu, true)
                activity.setSearchTypeState(TYPE.EupMyunDong, true)
            }
            TYPE.EupMyunDong -> activity.setSearchTypeState(TYPE.EupMyunDong, true)
            TYPE.Category -> activity.setSearchTypeState(TYPE.Category, true)
            else -> {}
        }

        // Runs after the when, so the button is refreshed for every type.
        activity.refreshResetButton()
    }

    override fun onCancel() {}
}
