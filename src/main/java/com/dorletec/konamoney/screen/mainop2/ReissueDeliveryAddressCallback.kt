/*
 * Bottom-sheet callback for choosing the reissue delivery address. onAction opens the address
 * picker, and onClick turns the picked AddressData into a reissue delivery update sent through the
 * presenter. The zip code and home-address flag come from the selectAddress given at construction,
 * not from the picked data.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData

class ReissueDeliveryAddressCallback(
    private val presenter: MainOp2MyCardPresenter,
    private val selectAddress: AddressForIssueCardData,
) : CustomBottomSheetDialog.OnDialogBaseAnyV2Callback {
    override fun onAction() {
        // The activity uses request code 1301 to match the picker's result when it returns.
        ActivityUtil.openAddressSelect(presenter.getActivity(), requestCode = 1301)
    }

    override fun onClick(data: Any?) {
        // This is an unchecked cast, so data must be an AddressData or a ClassCastException is
        // thrown.
        val addressData = data as AddressData
        val newAddress = AddressForIssueCardData().apply {
            address = addressData.address
            detail = addressData.detailAddress
            zipCode = selectAddress.zipCode
            isHomeAddress = selectAddress.isHomeAddress
        }

        // If selectCardLossData has no reissuance delivery info, the apply number and try id are
        // sent as empty strings. The trailing lambda does nothing when the update finishes.
        presenter.updateReissueDelivery(
            newAddress.address,
            newAddress.detail,
            newAddress.zipCode,
            newAddress.isHomeAddress,
            presenter.selectCardLossData.reissuanceDeliveryInfoData?.cardApplyNo ?: "",
            presenter.selectCardLossData.reissuanceDeliveryInfoData?.tryId ?: ""
        ) { }
    }
    /**
     * Cancelling the sheet changes nothing.
     */
    override fun onCancel() {
    }
}
