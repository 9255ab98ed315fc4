/*
 * Callback taking a service name and image URL that opens the wallet reissue request screen. It
 * sends presenter.cardLossData, the captured address and the user's real name and mobile number.
 * Unlike AddressSelectResultHandler, it uses cardLossData instead of pCardLossData and passes no
 * trailing flag.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class ReissueRequestHandler(
    private val presenter: MainMyWalletPresenter,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData
) : (String, String) -> Unit {

    override fun invoke(serviceName: String, imgUrl: String) {
        ActivityUtil.openReissueRequest(
            presenter.activity,
            presenter.cardLossData,
            addressData,
            serviceName,
            imgUrl,
            userInfo.realName,
            userInfo.mobileNumber,
            ReissueRequestType.WALLET
        )
    }
}
