/*
 * Opens the wallet-type reissue request screen from a service name and image URL. It uses the
 * address and user info captured at construction and the card-loss data fetched from the presenter
 * when invoked.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

/** [MainOp2MyCardPresenter.requestReissue] — 재발급 신청 화면 열기 (마지막 인자는 기본값) */
class RequestReissueLambda(
    private val presenter: MainOp2MyCardPresenter,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData,
) : Function2<String, String, Unit> {
    override fun invoke(serviceName: String, imgUrl: String) {
        // Unlike the address-select variants, this call omits the trailing boolean argument.
        ActivityUtil.openReissueRequest(
            MainOp2MyCardPresenter.getActivity(presenter),
            presenter.getCardLossData(),
            addressData,
            serviceName,
            imgUrl,
            userInfo.realName,
            userInfo.mobileNumber,
            ReissueRequestType.WALLET,
        )
    }
}
