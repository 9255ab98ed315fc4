/*
 * Callback taking a service name and image URL, which opens the expired-card reissue request
 * screen with the stored card loss data, the issue address and the user's real name and mobile
 * number.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlin.Function2

internal class ReissueRequestAction(
    private val activity: SettingCardActivity,
    private val data: CardLossData,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData
) :
    Function2<String, String, Unit> {
    override fun invoke(serviceName: String, imgUrl: String) {

        // The request type is NONE and, unlike in ReissueServiceSelectedAction, no trailing flag
        // is passed.
        ActivityUtil.openReissueExpiredRequest(
            activity,
            data,
            addressData,
            serviceName,
            imgUrl,
            userInfo.realName,
            userInfo.mobileNumber,
            ReissueRequestType.NONE
        )
    }
}
