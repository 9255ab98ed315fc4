/*
 * Two-argument callback that takes a service name and image URL and opens the reissue request
 * screen, combining them with the loss record, issue address, and the user's real name and mobile
 * number captured at construction.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Activity
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class MainOp2MyCardSettingCardViewHolderRequestReissue111(private val holder: MainOp2MyCardSettingCardViewHolder, private val data: CardLossData, private val addressData: AddressForIssueCardData, private val userInfo: UserInfoData) : Lambda<Unit>(2),
    Function2<String, String, Unit> {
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
