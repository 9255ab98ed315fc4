/*
 * Opens the wallet-type reissue request screen once a service name and image URL arrive. It
 * combines them with the captured address and user info and with the presenter's card-loss data.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

/** [MainOp2MyCardPresenter.onResultAfterAddressSelect] — 재발급 신청 화면 열기 */
class OnResultAfterAddressSelectLambda(
    private val presenter: MainOp2MyCardPresenter,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData,
) : Function2<String, String, Unit> {
    override fun invoke(serviceName: String, imgUrl: String) {
        // The card-loss data is read when this runs, not captured. True is passed as the final
        // argument, where RequestReissueLambda leaves the default.
        ActivityUtil.openReissueRequest(
            MainOp2MyCardPresenter.getActivity(presenter),
            presenter.pCardLossData,
            addressData,
            serviceName,
            imgUrl,
            userInfo.realName,
            userInfo.mobileNumber,
            ReissueRequestType.WALLET,
            true,
        )
    }
}
