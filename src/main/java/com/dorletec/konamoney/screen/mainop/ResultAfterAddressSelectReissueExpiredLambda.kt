/*
 * Two-argument callback that opens the expired-card reissue request screen for the captured
 * address once a service name and image URL arrive. It passes the presenter's activity, the user's
 * real name and mobile number, and a WALLET request type.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlin.jvm.internal.Lambda

internal class ResultAfterAddressSelectReissueExpiredLambda(
    private val presenter: MainOpMyCardPresenter,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData
) : Lambda<Unit>(2), Function2<String, String, Unit> {
    override fun invoke(serviceName: String, imgUrl: String) {
        // The argument order and trailing true match ResultAfterAddressSelectLambda; only the
        // target is openReissueExpiredRequest.
        ActivityUtil.openReissueExpiredRequest(
            MainOpMyCardPresenter.getActivityOf(presenter),
            MainOpMyCardPresenter.getCardLossDataOf(presenter),
            addressData,
            serviceName,
            imgUrl,
            userInfo.realName,
            userInfo.mobileNumber,
            ReissueRequestType.WALLET,
            true
        )
    }
}
