/*
 * Two-argument callback that receives a service name and an image URL and opens the reissue
 * request screen with them. It combines the presenter's activity and current card-loss data with
 * the captured address and the user's real name and mobile number, tagged as a WALLET request.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlin.jvm.internal.Lambda

internal class RequestReissueLambda(
    private val presenter: MainOpMyCardPresenter,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData
) : Lambda<Unit>(2), Function2<String, String, Unit> {
    override fun invoke(serviceName: String, imgUrl: String) {
        ActivityUtil.openReissueRequest(
            MainOpMyCardPresenter.getActivityOf(presenter),
            presenter.getCardLossData(),
            addressData,
            serviceName,
            imgUrl,
            userInfo.realName,
            userInfo.mobileNumber,
            ReissueRequestType.WALLET
        )
    }
}
