/*
 * Bottom-sheet callback for the benefit list's policy dialog. On click, it casts the data to a
 * policy list and sends it to the presenter. It records location terms agreement only when that
 * update completes, and cancel is ignored.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData

class SpecialDiscountBenefitListPolicyCallback(private val activity: SpecialDiscountBenefitListActivity) :
    CustomBottomSheetDialog.OnDialogBaseAnyCallback {
    override fun onCancel() {}

    override fun onClick(data: Any?) {
        activity.mPresenter.updatePolicy(data as MutableList<PolicyData>) {
            activity.setLocatorTermsAgree(true)
        }
    }
}
