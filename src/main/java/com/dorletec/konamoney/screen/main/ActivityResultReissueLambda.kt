/*
 * Receives a service name and image URL and opens one of two reissue screens, choosing by the
 * request code it was built with. It reads the card-loss data and the user's real name and mobile
 * number from the fragment when invoked, so they must already be set; ReissueUserInfoLambda sets
 * the user info before it starts the address search.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData

internal class ActivityResultReissueLambda(
    private val requestCode: Int,
    private val fragment: MainHomeFragment,
    private val addressData: AddressForIssueCardData,
) : Function2<String, String, Unit> {
    override fun invoke(serviceName: String, imgUrl: String) {
        // 1303 is the code ReissueUserInfoLambda uses when the card is not expired. Any other
        // code, such as 1305, opens the expired-card request. Both calls pass NONE and a trailing
        // true.
        if (requestCode == 1303) {
            ActivityUtil.openReissueRequest(
                fragment.hostActivity,
                MainHomeFragment.getCardLoss(fragment),
                addressData,
                serviceName,
                imgUrl,
                MainHomeFragment.getUserInfo(fragment).realName,
                MainHomeFragment.getUserInfo(fragment).mobileNumber,
                ReissueRequestType.NONE,
                true
            )
        } else {
            ActivityUtil.openReissueExpiredRequest(
                fragment.hostActivity,
                MainHomeFragment.getCardLoss(fragment),
                addressData,
                serviceName,
                imgUrl,
                MainHomeFragment.getUserInfo(fragment).realName,
                MainHomeFragment.getUserInfo(fragment).mobileNumber,
                ReissueRequestType.NONE,
                true
            )
        }
    }
}
