/*
 * Once user info arrives, prefills the address sheet for a lost card's reissue. It copies the
 * delivery address from the card's reissuance info, flags whether it equals the user's home
 * address, stores it in the fragment's `selectAddress`, and opens `AddressDetailDialog`. The
 * callback later reads `selectAddress` back, so the assignment must precede showing.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.address.dialog.AddressDetailDialog
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class ActionCardEventUserInfoHandler(
    private val fragment: MainOpHomeFragment,
    private val cardLossData: CardLossData
) : (UserInfoData) -> Unit {
    override fun invoke(userInfo: UserInfoData) {
        val data = AddressForIssueCardData()
        // Missing fields become empty strings, so a card without delivery info counts as home only
        // when the user's home fields are also empty or null.
        data.address =
            cardLossData.reissuanceDeliveryInfoData?.address ?: ""
        data.detail =
            cardLossData.reissuanceDeliveryInfoData?.detailAddress?.trim()
                ?: ""
        data.zipCode =
            cardLossData.reissuanceDeliveryInfoData?.zipcode ?: ""

        // The delivery address counts as the home address only when every part matches
        data.isHomeAddress = data.address == (userInfo.homeAddress ?: "")
                && data.detail == (userInfo.homeDetailAddress ?: "")
                && data.zipCode == (userInfo.homeZipcode ?: "")
        fragment.selectAddress = data
        // Raised before showing so other alerts stay suppressed while the sheet is open.
        fragment.alertShowing = true
        val custom = AddressDetailDialog.newInstance(
            fragment.selectAddress,
            true,
            ActionCardEventAddressCallback(fragment)
        )
        custom.show(
            fragment.childFragmentManager,
            CustomBottomSheetDialog.TAG
        )
    }
}
