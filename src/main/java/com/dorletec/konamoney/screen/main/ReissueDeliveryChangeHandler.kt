/*
 * Opens address selection for a reissue, starting from the card loss data's delivery address. A
 * missing delivery info or field becomes an empty string. The address is flagged as home only when
 * address, detail and zip code all equal the user's home fields, and the request code 1301 is
 * passed on.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class ReissueDeliveryChangeHandler(
    private val presenter: MainMyWalletPresenter,
    private val cardLossData: CardLossData
) : (UserInfoData) -> Unit {

    override fun invoke(userInfo: UserInfoData) {
        val data = AddressForIssueCardData()
        val deliveryInfo = cardLossData.reissuanceDeliveryInfoData
        data.address = deliveryInfo?.address ?: ""
        // Only the delivery detail is trimmed; the home detail is compared as stored.
        data.detail = deliveryInfo?.detailAddress?.trim() ?: ""
        data.zipCode = deliveryInfo?.zipcode ?: ""

        val address = data.address
        val homeAddress = userInfo.homeAddress ?: ""
        val homeDetailAddress = userInfo.homeDetailAddress ?: ""
        val homeZipcode = userInfo.homeZipcode ?: ""
        // Empty strings match each other, so with no delivery info and no home address on file,
        // all three compare "" == "" and isHomeAddress becomes true.
        data.isHomeAddress =
            address == homeAddress && data.detail == homeDetailAddress && data.zipCode == homeZipcode
        ActivityUtil.openAddressSelect(activity = presenter.activity, data, 1301)
    }
}
