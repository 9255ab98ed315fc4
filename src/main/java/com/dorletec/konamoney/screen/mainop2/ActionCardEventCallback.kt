/*
 * Handles the three outcomes of the reissue address dialog, and each one clears noticeVisible
 * first. Choosing to search opens address search with request code 1304. Picking an address sends
 * it to presenter.changeAddress together with the reissuance apply number and try id, which
 * default to empty strings when missing.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData

class ActionCardEventCallback(
	private val fragment: MainOp2HomeFragment
	) : CustomBottomSheetDialog.OnDialogBaseAnyV2Callback {
	override fun onAction() {
		fragment.noticeVisible = false
		
		ActivityUtil.startAddressSearchForResult(
			fragment.hostActivity,
			isCardApply = null,
			requestCode = 1304
			)
	}
	
	override fun onCancel() {
		fragment.noticeVisible = false
	}
	
	override fun onClick(any: Any?) {
		fragment.noticeVisible = false
		// The dialog must pass an AddressData; any other value, including null, throws
		// ClassCastException.
		val address = any as AddressData
		val addressForIssueCard = AddressForIssueCardData().also {
			it.address = address.address
			it.detail = address.detailAddress
			// Zip code and home flag come from fragment.selectAddress, not from the clicked
			// address, so selectAddress must already be set, as ActionCardEventUserInfo does.
			it.zipCode = fragment.selectAddress.zipCode
			it.isHomeAddress = fragment.selectAddress.isHomeAddress
			}
		fragment.presenter.changeAddress(
			address = addressForIssueCard.address,
			detail = addressForIssueCard.detail,
			zip = addressForIssueCard.zipCode,
			isHomeAddress = addressForIssueCard.isHomeAddress,
			cardApplyNo = fragment.selectCardLossData.reissuanceDeliveryInfoData
				?.cardApplyNo ?: "",
			tryId = fragment.selectCardLossData.reissuanceDeliveryInfoData?.tryId
				?: "",
			ActionCardEventOnClick1
			)
	}
}
