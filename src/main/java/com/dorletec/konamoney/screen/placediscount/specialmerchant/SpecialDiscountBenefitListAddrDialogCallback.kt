/*
 * Handles the negative button of an address-filter bottom sheet on the benefit list: it resets the
 * search detail that matches the dialog's type, then updates the reset button. The positive and
 * cancel actions do nothing.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract.TYPE

class SpecialDiscountBenefitListAddrDialogCallback(
    private val type: TYPE,
    private val activity: SpecialDiscountBenefitListActivity
) : CustomBottomSheetDialog.OnDialogCallback {
    override fun onPositive() {}

    override fun onNegative() {
        when (type) {
            // SiGunGu resets itself and EupMyunDong as well. The other listed types reset only
            // themselves.
            TYPE.SiGunGu -> {
                activity.resetSearchDetail(TYPE.SiGunGu, true)
                activity.resetSearchDetail(TYPE.EupMyunDong, true)
            }

            TYPE.EupMyunDong -> activity.resetSearchDetail(TYPE.EupMyunDong, true)
            TYPE.Category -> activity.resetSearchDetail(TYPE.Category, true)
            else -> {}
        }

        // Called after the when, so it runs for every type, including unmatched ones.
        activity.updateResetButton()
    }

    override fun onCancel() {}
}
