/*
 * Two-argument callback that opens the reissue request screen for the captured address once a
 * service name and image URL arrive. It passes the presenter's activity, the user's real name and
 * mobile number, and a WALLET request type.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlin.jvm.internal.Lambda

internal class ResultAfterAddressSelectLambda(
    private val presenter: MainOpMyCardPresenter,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData
) : Lambda<Unit>(2), Function2<String, String, Unit> {
    override fun invoke(serviceName: String, imgUrl: String) {
        // Unlike RequestReissueLambda, this reads card-loss data through the static
        // getCardLossDataOf and adds a trailing true argument.
        ActivityUtil.openReissueRequest(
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
