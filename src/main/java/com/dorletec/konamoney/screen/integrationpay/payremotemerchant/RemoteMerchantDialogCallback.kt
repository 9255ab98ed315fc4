/*
 * Connects the terms bottom sheet to the fragment. Cancelling loads the default initial data. A
 * click treats its payload as the accepted PolicyData list, saves it through the presenter's
 * updatePolicy, and once that finishes rechecks location permission using the remote-terms flag.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konaprepaysdk.model.data.PolicyData

class RemoteMerchantDialogCallback(
    private val fragment: PayRemoteMerchantFragment,
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {

    override fun onCancel() {
        PayRemoteMerchantFragment.loadInitDataDefault(fragment)
    }

    override fun onClick(data: Any?) {
        PayRemoteMerchantFragment.getPresenterFor(fragment).updatePolicy(data as List<PolicyData>) {
            PayRemoteMerchantFragment.getChkLocationPermissionFor(fragment).checkPermission(
                PayRemoteMerchantFragment.isRemoteTermsChecked(fragment),
            )
        }
    }
}
