/*
 * Handles the payable filter dialog. Only the negative button acts: it refreshes the filter
 * section that matches the dialog type, then updates the filter UI. The positive button and
 * cancelling do nothing.
 */
package com.dorletec.konamoney.screen.payable

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.TYPE

class PayableMerchantListActivityShowPayableDialogCallback(
    private val type: TYPE,
    private val host: PayableMerchantListActivity,
) : CustomBottomSheetDialog.OnDialogCallback {
    override fun onPositive() {
    }

    override fun onNegative() {
        // Types other than the four listed refresh no section, but updateFilterUi still runs.
        when (type) {
            TYPE.SiGunGu -> {
                host.refreshFilterSection(TYPE.SiGunGu)
            }

            TYPE.EupMyunDong -> {
                host.refreshFilterSection(TYPE.EupMyunDong)
            }

            TYPE.Category -> {
                host.refreshFilterSection(TYPE.Category)
            }

            TYPE.KaList -> {
                host.refreshFilterSection(TYPE.KaList)
            }

            else -> {}
        }
        host.updateFilterUi()
    }

    override fun onCancel() {
    }

}
