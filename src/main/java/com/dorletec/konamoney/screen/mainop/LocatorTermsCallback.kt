package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData

class LocatorTermsCallback(
    private val activity: MainOpMerchantMapActivity,
    private val isOnlyLocation: Boolean
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
    /**
     * Expects a MutableList<PolicyData>. An empty list records the terms as not agreed, and no
     * policy update is sent.
     */
    override fun onClick(data: Any?) {
        val termsList = data as MutableList<PolicyData>
        if (termsList.isNotEmpty()) {
            activity.presenter.updatePolicy(termsList, LocatorTermsAgreedAction(activity, isOnlyLocation))
        } else {
            activity.isLocationTermsAgreed = false
        }
    }

    /**
     * Cancelling the sheet leaves the agreement state unchanged.
     */
    override fun onCancel() {
    }
}
