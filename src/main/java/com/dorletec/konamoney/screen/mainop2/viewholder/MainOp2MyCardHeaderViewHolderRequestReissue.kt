/*
 * Callback that receives a service name and an image URL and opens the reissue request screen. It
 * combines them with the stored card loss record, the issue address, and the user's real name and
 * mobile number.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Activity
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class MainOp2MyCardHeaderViewHolderRequestReissue(
    private val holder: MainOp2MyCardHeaderViewHolder,
    private val cardLossData: CardLossData,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData,
) : (String, String) -> Unit {

    override fun invoke(serviceName: String, imgUrl: String) {
        // serviceName and imgUrl are both Strings, so swapping them would still compile; the
        // argument order has to be kept by hand. The request type is always NONE here.
        ActivityUtil.openReissueRequest(
            holder.context as Activity,
            cardLossData,
            addressData,
            serviceName,
            imgUrl,
            userInfo.realName,
            userInfo.mobileNumber,
            ReissueRequestType.NONE,
        )
    }

}
