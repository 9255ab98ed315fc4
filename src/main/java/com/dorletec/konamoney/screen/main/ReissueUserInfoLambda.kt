/*
 * Handles freshly loaded user info for a card reissue. It stores the info on the fragment, then
 * either starts an address search or goes straight to the service lookup. The address search uses
 * request code 1305 for an expired card and 1303 otherwise, and ActivityResultReissueLambda later
 * checks that code.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class ReissueUserInfoLambda(
    private val fragment: MainHomeFragment,
    private val isExpired: Boolean,
    private val cardLossData: CardLossData,
) : Function1<UserInfoData, Unit> {
    override fun invoke(it: UserInfoData) {
        // This is stored first because the address-search result path reads the name and mobile
        // number back from the fragment.
        MainHomeFragment.setUserInfo(fragment, it)
        if (it.homeAddress.isNullOrEmpty()) {
            if (isExpired) {
                ActivityUtil.startAddressSearchForResult(
                    fragment.hostActivity,
                    false,
                    requestCode = 1305
                )
            } else {
                ActivityUtil.startAddressSearchForResult(
                    fragment.hostActivity,
                    false,
                    requestCode = 1303
                )
            }
        } else {
            val addressData = AddressForIssueCardData().apply {
                this.isHomeAddress = true
                this.address = it.homeAddress
                // A null detail becomes an empty string, while the address and zip code are copied
                // as they are.
                this.detail = it.homeDetailAddress ?: ""
                this.zipCode = it.homeZipcode
            }
            MainHomeFragment.getHomePresenter(fragment).getSimpleServiceInfo(
                cardLossData,
                ReissueServiceLambda(
                    isExpired,
                    fragment,
                    cardLossData,
                    addressData,
                    it
                )
            )
        }
    }
}
