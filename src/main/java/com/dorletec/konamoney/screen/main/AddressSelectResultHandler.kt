/*
 * Callback taking a service name and image URL that opens the reissue request screen of the wallet
 * flow. It combines the presenter's activity and pCardLossData with the captured address and the
 * user's real name and mobile number, and passes a trailing true flag.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class AddressSelectResultHandler(
    private val presenter: MainMyWalletPresenter,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData
) : (String, String) -> Unit {

    /**
     * presenter.pCardLossData is read when the callback runs, not when it is built, so any change
     * made to it in between is what gets sent.
     */
    override fun invoke(serviceName: String, imgUrl: String) {
        ActivityUtil.openReissueRequest(
            presenter.activity,
            presenter.pCardLossData,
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
