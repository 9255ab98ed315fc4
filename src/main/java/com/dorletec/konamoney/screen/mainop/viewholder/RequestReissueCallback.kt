/*
 * Function object called with a service name and image URL that opens the reissue request screen.
 * It passes them along with the loss entry, the delivery address, and the user's real name and
 * mobile number captured at construction.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Activity
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

internal class RequestReissueCallback(
    private val holder: MainOpMyCardSettingCardViewHolder,
    private val cardLossData: CardLossData,
    private val addressData: AddressForIssueCardData,
    private val userInfo: UserInfoData
) : (String, String) -> Unit {

    override fun invoke(serviceName: String, imgUrl: String) {
        // The holder's context is cast to Activity, so the holder must sit in one; the request
        // type passed is always NONE.
        ActivityUtil.openReissueRequest(
            holder.context as Activity,
            cardLossData,
            addressData,
            serviceName,
            imgUrl,
            userInfo.realName,
            userInfo.mobileNumber,
            ReissueRequestType.NONE
        )
    }
}
