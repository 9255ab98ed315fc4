/*
 * Opens the reissue request screen, choosing the expired-card variant or the ordinary one from a
 * flag fixed at construction, with card-loss, address and user data all captured up front rather
 * than read from the fragment.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

/** 재발행 요청 화면 이동 (유효기간 만료 여부에 따라 분기) */
internal class ReissueRequestAction(
    private val isExpired: Boolean,
    private val fragment: MainOp2HomeFragment,
    private val data: CardLossData,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData
) : (String, String) -> Unit {

    override fun invoke(serviceName: String, imgUrl: String) {
        // The expired flag alone decides the screen; the service name and image URL are passed
        // through unchanged on both paths.
        if (isExpired) {
            // Both calls here leave out the trailing boolean argument that
            // ReissueAfterAddressAction supplies.
            ActivityUtil.openReissueExpiredRequest(
                fragment.hostActivity,
                data,
                addressData,
                serviceName,
                imgUrl,
                userInfo.realName,
                userInfo.mobileNumber,
                ReissueRequestType.NONE
            )
        } else {
            ActivityUtil.openReissueRequest(
                fragment.hostActivity,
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
}
