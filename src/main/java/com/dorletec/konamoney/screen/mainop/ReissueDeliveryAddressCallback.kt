/*
 * Bottom-sheet callback for the reissue delivery address: the action opens address selection, a
 * click sends the new address to the presenter, and cancel does nothing.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData

class ReissueDeliveryAddressCallback(
    private val presenter: MainOpMyCardPresenter,
    private val selectAddress: AddressForIssueCardData
) : CustomBottomSheetDialog.OnDialogBaseAnyV2Callback {

    override fun onAction() {
        ActivityUtil.openAddressSelect(
            presenter.getActivityOf(),
            requestCode = 1301
        )
    }

    override fun onClick(data: Any?) {
        // The cast throws ClassCastException for null or any value that is not AddressData.
        val addressData = data as AddressData
        // Street and detail come from the clicked data, while zip code and home flag stay those of
        // selectAddress.
        val paramInfo = AddressForIssueCardData().apply {
            address = addressData.address
            detail = addressData.detailAddress
            zipCode = selectAddress.zipCode
            isHomeAddress = selectAddress.isHomeAddress
        }
        // If reissuanceDeliveryInfoData is null, the application number and the try id both go out
        // as empty strings.
        val reissuanceDeliveryInfoData = presenter.getCardLossData().reissuanceDeliveryInfoData
        presenter.changeAddress(
            paramInfo.address,
            paramInfo.detail,
            paramInfo.zipCode,
            paramInfo.isHomeAddress,
            reissuanceDeliveryInfoData?.cardApplyNo.orEmpty(),
            reissuanceDeliveryInfoData?.tryId.orEmpty(),
        ) { /* No-op */ }
    }

    override fun onCancel() {
        // Do nothing
    }
}
