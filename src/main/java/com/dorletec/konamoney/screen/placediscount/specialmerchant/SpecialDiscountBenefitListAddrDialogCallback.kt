package com.dorletec.konamoney.screen.placediscount.specialmerchant

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract.TYPE

class SpecialDiscountBenefitListAddrDialogCallback(
    private val type: TYPE,
    private val activity: SpecialDiscountBenefitListActivity
) : CustomBottomSheetDialog.OnDialogCallback {
    override fun onPositive() {}

    override fun onNegative() {
        // SiGunGu also resets EupMyunDong; a type not listed resets nothing.
        when (type) {
            TYPE.SiGunGu -> {
                activity.onSearchFilterReset(TYPE.SiGunGu, true)
                activity.onSearchFilterReset(TYPE.EupMyunDong, true)
            }

            TYPE.EupMyunDong -> activity.onSearchFilterReset(TYPE.EupMyunDong, true)
            TYPE.Category -> activity.onSearchFilterReset(TYPE.Category, true)
            else -> {}
        }

        // Runs for every type so the reset button matches the new filter state.
        activity.updateResetButtonState()
    }

    override fun onCancel() {}
}
