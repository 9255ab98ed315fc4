/*
 * Invoked with a service name and image URL, it opens the reissue request screen. It combines them
 * with the captured card loss data, the delivery address and the user's real name and mobile
 * number. The request type is always NONE, and the holder's context must be an Activity.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Activity
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class ReissueRequestCallback(
    private val holder: MainOpMyCardHeaderViewHolder,
    private val data: CardLossData,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData
) : (String, String) -> Unit {

    override fun invoke(serviceName: String, imgUrl: String) {
        ActivityUtil.openReissueRequest(
            holder.context as Activity,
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
