/*
 * Handles the outcomes of the address detail bottom sheet opened by UserInfoCallback. Every
 * outcome first clears fragment.autoRechargeEnabled, which UserInfoCallback sets to true before
 * showing the sheet. Picking an address sends it to the presenter's changeAddress, and the action
 * button opens address search instead.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData

class AddressSelectionCallback(
    private val fragment: MainHomeFragment,
) : CustomBottomSheetDialog.OnDialogBaseAnyV2Callback {
    override fun onAction() {
        fragment.autoRechargeEnabled = false
        ActivityUtil.startAddressSearchForResult(fragment.hostActivity, false, requestCode = 1304)
    }

    override fun onCancel() {
        fragment.autoRechargeEnabled = false
    }

    override fun onClick(data: Any?) {
        fragment.autoRechargeEnabled = false
        // The cast throws unless data is an AddressData, and it smart-casts data for the lines
        // below.
        data as AddressData
        val addressForIssueCard = AddressForIssueCardData().apply {
            address = data.address
            detail = data.detailAddress
            // The zip code and home-address flag come from fragment.selectAddress, not from the
            // picked data, so selectAddress must be set before the sheet is shown.
            zipCode = fragment.selectAddress.zipCode
            isHomeAddress = fragment.selectAddress.isHomeAddress
        }
        val onCompleteAddressSet = NoOpAddressChangeAction
        // When reissuance delivery info is missing, cardApplyNo and tryId are sent as empty
        // strings rather than null.
        fragment.homePresenter.changeAddress(
            address = addressForIssueCard.address,
            detailAddress = addressForIssueCard.detail,
            zipCode = addressForIssueCard.zipCode,
            isSameAddress = addressForIssueCard.isHomeAddress,
            cardApplyNo = fragment.selectCardLossData.reissuanceDeliveryInfoData?.cardApplyNo ?: "",
            tryId = fragment.selectCardLossData.reissuanceDeliveryInfoData?.tryId ?: "",
            onCompleteAddressSet = onCompleteAddressSet
        )
    }
}
