/*
 * Receives a service name and image URL, then opens the reissue form for the fragment's selected
 * lost card with the given address. Name and mobile number come from the fragment's `userInfoData`
 * and are null when it is not loaded.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData

internal class ActivityResultReissueHandler(
    private val requestCode: Int,
    private val fragment: MainOpHomeFragment,
    private val addressData: AddressForIssueCardData
) : (String, String) -> Unit {
    override fun invoke(serviceName: String, imgUrl: String) {
        // Only 1303 opens the normal reissue request. Every other code takes the expired branch;
        // for example, 1304 would open the expired-card form.
        if (requestCode == 1303) {
            ActivityUtil.openReissueRequest(
                fragment.hostActivity,
                fragment.selectCardLossData,
                addressData,
                serviceName,
                imgUrl,
                fragment.userInfoData?.realName,
                fragment.userInfoData?.mobileNumber,
                ReissueRequestType.NONE,
                true
            )
        }
        else {
            ActivityUtil.openReissueExpiredRequest(
                fragment.hostActivity,
                fragment.selectCardLossData,
                addressData,
                serviceName,
                imgUrl,
                fragment.userInfoData?.realName,
                fragment.userInfoData?.mobileNumber,
                ReissueRequestType.NONE,
                true
            )
        }
    }
}
