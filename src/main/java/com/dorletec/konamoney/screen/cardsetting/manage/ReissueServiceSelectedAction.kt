/*
 * Same shape as ReissueRequestAction, except that the card loss data comes from
 * getSelectCardLossDataOf(activity) when the callback runs and an extra true argument is passed.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlin.Function2

internal class ReissueServiceSelectedAction(
    private val activity: SettingCardActivity,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData
) :
    Function2<String, String, Unit> {
    override fun invoke(serviceName: String, imgUrl: String) {
        // Because the loss data is read at call time, the screen gets whatever the activity holds
        // then, not a value fixed at construction.
        ActivityUtil.openReissueExpiredRequest(
            activity,
            getSelectCardLossDataOf(activity),
            addressData,
            serviceName,
            imgUrl,
            userInfo.realName,
            userInfo.mobileNumber,
            ReissueRequestType.NONE,
            true
        )
    }
}
