/*
 * Receives the fetched service name and image URL and opens the reissue screen, using the
 * expired-card variant when isExpired is true. Unlike ActivityResultReissueLambda, it uses the
 * card-loss data, address and user info captured at construction instead of reading them from the
 * fragment. It also passes nothing after NONE.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class ReissueServiceLambda(
    private val isExpired: Boolean,
    private val fragment: MainHomeFragment,
    private val cardLossData: CardLossData,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData,
) : Function2<String, String, Unit> {
    override fun invoke(serviceName: String, imgUrl: String) {
        // ReissueUserInfoLambda creates this object only when the profile already has a home
        // address, so no address search comes before it.
        if (isExpired) {
            ActivityUtil.openReissueExpiredRequest(
                fragment.hostActivity,
                cardLossData,
                addressData,
                serviceName,
                imgUrl,
                userInfo.realName,
                userInfo.mobileNumber,
                ReissueRequestType.NONE
            )
        } else {
            ActivityUtil.openReissueRequest(
                fragment.hostActivity,
                cardLossData,
                addressData,
                serviceName,
                imgUrl,
                userInfo.realName,
                userInfo.mobileNumber,
                ReissueRequestType.NONE
            )
        }
    }
}
