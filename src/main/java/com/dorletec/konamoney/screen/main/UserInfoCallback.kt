/*
 * Builds the reissue delivery address from the card loss data and flags whether it equals the home
 * address. It then stores the address on the fragment and shows the address sheet, whose outcomes
 * AddressSelectionCallback handles.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.address.dialog.AddressDetailDialog
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class UserInfoCallback(
    private val fragment: MainHomeFragment,
    private val cardLossData: CardLossData,
) : Function1<UserInfoData, Unit> {
    override fun invoke(userInfoData: UserInfoData) {
        val addressForIssue = AddressForIssueCardData().apply {
            address = cardLossData.reissuanceDeliveryInfoData?.address ?: ""
            // Only the delivery detail is trimmed; the home detail is compared untrimmed, so
            // trailing spaces in it break the match.
            detail =
                cardLossData.reissuanceDeliveryInfoData?.detailAddress?.trim()
                    ?: ""
            zipCode =
                cardLossData.reissuanceDeliveryInfoData?.zipcode ?: ""
            // Nulls count as empty, so missing delivery info together with an empty home address
            // gives true.
            isHomeAddress =
                address == (userInfoData.homeAddress
                    ?: "") && detail == (userInfoData.homeDetailAddress
                    ?: "") && zipCode == (userInfoData.homeZipcode
                    ?: "")
        }
        // This is set before the sheet is shown because AddressSelectionCallback reads its zipCode
        // and isHomeAddress.
        fragment.selectAddress = addressForIssue
        fragment.autoRechargeEnabled = true
        AddressDetailDialog.newInstance(
            addressForIssue = fragment.selectAddress,
            onNewAddressEnter = AddressSelectionCallback(fragment)
        ).show(
            fragment.childFragmentManager,
            CustomBottomSheetDialog.TAG
        )
    }
}
