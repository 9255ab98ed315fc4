/*
 * Builds the reissue delivery address from the card loss data and stores it in
 * fragment.selectAddress. It then sets noticeVisible and shows the address detail dialog, whose
 * callback reads that stored address. The address is marked as home only when address, detail and
 * zip all equal the user's home fields.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.address.dialog.AddressDetailDialog
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

class ActionCardEventUserInfo(
	private val fragment: MainOp2HomeFragment,
	private val cardLossData: CardLossData
	) : (UserInfoData) -> Unit {
	override operator fun invoke(userInfo: UserInfoData) {
		fragment.selectAddress = AddressForIssueCardData().also {
			it.address = cardLossData.reissuanceDeliveryInfoData?.address ?: ""
			// Only the delivery detail is trimmed; the home detail is compared untrimmed.
			it.detail = cardLossData.reissuanceDeliveryInfoData?.detailAddress?.trim() ?: ""
			it.zipCode = cardLossData.reissuanceDeliveryInfoData?.zipcode ?: ""
			// Nulls on both sides become "", so a user with no home address and a delivery entry
			// with no data still compare equal, making isHomeAddress true.
			it.isHomeAddress = it.address == (userInfo.homeAddress ?: "")
			   && it.detail == (userInfo.homeDetailAddress ?: "")
			   && it.zipCode == (userInfo.homeZipcode ?: "")
			}
		fragment.noticeVisible = true
		AddressDetailDialog.newInstance(
			fragment.selectAddress,
			true,
			ActionCardEventCallback(fragment)
			)
			.show(fragment.childFragmentManager, CustomBottomSheetDialog.TAG)
	}
}
