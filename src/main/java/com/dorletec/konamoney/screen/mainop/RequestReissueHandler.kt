/*
 * Opens the reissue form for a given lost card once the service name and image URL arrive. It
 * chooses the expired-card flow when `isExpired` is true and the normal flow otherwise. Unlike
 * `ActivityResultReissueHandler`, it takes card, address and user info as constructor arguments
 * and omits that handler's final `true` argument.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class RequestReissueHandler(
    private val isExpired: Boolean,
    private val fragment: MainOpHomeFragment,
    private val cardLossData: CardLossData,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData
) : (String, String) -> Unit {
    override fun invoke(serviceName: String, imgUrl: String) {
        if (isExpired) {
            ActivityUtil.openReissueExpiredRequest(fragment.hostActivity, cardLossData, addressData, serviceName, imgUrl, userInfo.realName, userInfo.mobileNumber, ReissueRequestType.NONE)
        }
        else {
            ActivityUtil.openReissueRequest(fragment.hostActivity, cardLossData, addressData, serviceName, imgUrl, userInfo.realName, userInfo.mobileNumber, ReissueRequestType.NONE)
        }
    }
}
