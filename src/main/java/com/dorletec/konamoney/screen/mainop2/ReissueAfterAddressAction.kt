/*
 * Runs once the user has confirmed an address, opening either the ordinary or the expired-card
 * reissue screen with that address, the given service name and image URL, and card-loss and user
 * data taken from the home fragment.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData

/** 주소 확인 후 재발행 요청 수행 (일반 재발행/유효기간 만료 재발행 분기) */
internal class ReissueAfterAddressAction(
    private val requestCode: Int,
    private val fragment: MainOp2HomeFragment,
    private val addressData: AddressForIssueCardData
) : (String, String) -> Unit {

    override fun invoke(serviceName: String, imgUrl: String) {
        // Only request code 1303 leads to the ordinary reissue screen; every other code takes the
        // expired-card path.
        if (requestCode == 1303) {
            // Card-loss data, name and mobile number are read from the fragment when invoked, not
            // when constructed, so they reflect the fragment's state at that moment; a trailing
            // true is passed on both paths.
            ActivityUtil.openReissueRequest(
                fragment.hostActivity,
                fragment.selectCardLossData,
                addressData,
                serviceName,
                imgUrl,
                fragment.userInfoData.realName,
                fragment.userInfoData.mobileNumber,
                ReissueRequestType.NONE,
                true
            )
        } else {
            ActivityUtil.openReissueExpiredRequest(
                fragment.hostActivity,
                fragment.selectCardLossData,
                addressData,
                serviceName,
                imgUrl,
                fragment.userInfoData.realName,
                fragment.userInfoData.mobileNumber,
                ReissueRequestType.NONE,
                true
            )
        }
    }
}
