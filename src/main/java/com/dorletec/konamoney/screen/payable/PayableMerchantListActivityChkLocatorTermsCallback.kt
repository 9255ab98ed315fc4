/*
 * Handles the result of the policy dialog: a click sends the chosen policies to the presenter with
 * a follow-up action, and cancelling reloads the merchant list.
 */
package com.dorletec.konamoney.screen.payable

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData

class PayableMerchantListActivityChkLocatorTermsCallback(
    private val host: PayableMerchantListActivity,
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
    override fun onClick(data: Any?) {
        host.presenter.updatePolicy(
            data as MutableList<PolicyData>,
            PayableMerchantListActivityChkLocatorTermsOnClick(host)
        )
    }

    override fun onCancel() {
        with(host) {
            if (!customData.isEmpty()) {
                // Coordinates of 0.0, 0.0 request the list without a location; nothing reloads
                // when customData is empty.
                presenter.getPayableMerchantList(
                    true,
                    0.0, 0.0, getSelectedKaId(),
                    buildSearchParams(keepKaList = true),
                )
            }
        }
    }
}
