/*
 * Opens the expired-card reissue request screen. The service name and image URL passed in join the
 * captured address, the user's real name and mobile number, and the presenter's card-loss data.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

/** [MainOp2MyCardPresenter.onResultAfterAddressSelectReissueExpired] — 만료 재발급 신청 화면 열기 */
class OnResultAfterAddressSelectReissueExpiredLambda(
    private val presenter: MainOp2MyCardPresenter,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData,
) : Function2<String, String, Unit> {
    override fun invoke(serviceName: String, imgUrl: String) {
        // The card-loss data is read from the presenter at invoke time, so it reflects the state
        // at that moment.
        ActivityUtil.openReissueExpiredRequest(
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
