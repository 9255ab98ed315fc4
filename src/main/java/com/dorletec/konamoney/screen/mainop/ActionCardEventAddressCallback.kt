/*
 * Turns the address bottom sheet's result into a delivery-address change for the card selected on
 * the home fragment. `onClick` builds the request from the sheet's address text plus the zip code
 * and home flag held in the fragment's `selectAddress`, then passes it to the presenter.
 * `onAction` opens address search instead, requested with code 1304.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData

/**
 * Handles the address bottom sheet. Every path clears alertShowing, which the caller set before
 * showing the sheet.
 */
class ActionCardEventAddressCallback(
    private val fragment: MainOpHomeFragment
) : CustomBottomSheetDialog.OnDialogBaseAnyV2Callback {
    override fun onClick(data: Any?) {
        fragment.alertShowing = false
        // The cast throws if the sheet passes anything other than `AddressData`, including null.
        val address = data as AddressData
        val addressForIssueCardData = AddressForIssueCardData()
        addressForIssueCardData.address = address.address
        addressForIssueCardData.detail = address.detailAddress
        // Zip code and home flag come from `selectAddress`, not from the sheet, so `selectAddress`
        // must be set before the sheet opens.
        addressForIssueCardData.zipCode = fragment.selectAddress.zipCode
        addressForIssueCardData.isHomeAddress = fragment.selectAddress.isHomeAddress

        val cardLossData = fragment.selectCardLossData

        // Without reissuance delivery info, the application number and try id are sent as empty
        // strings. The completion action does nothing.
        fragment.presenter.changeAddress(addressForIssueCardData.address,
            addressForIssueCardData.detail,
            addressForIssueCardData.zipCode,
            addressForIssueCardData.isHomeAddress,
            cardLossData.reissuanceDeliveryInfoData?.cardApplyNo ?: "",
            cardLossData.reissuanceDeliveryInfoData?.tryId ?: "",
            ActionCardEventNoOpAction
        )
    }

    override fun onAction() {
        fragment.alertShowing = false
        ActivityUtil.startAddressSearchForResult(fragment.hostActivity, false, requestCode = 1304)
    }

    override fun onCancel() {
        fragment.alertShowing = false
    }
}
