/*
 * Forwards a manage-button tap to the home fragment as a SETTING card request for the captured
 * card.
 */
package com.dorletec.konamoney.screen.mainop2

import android.view.View
import com.dorletec.konamoney.enums.CardRequestType
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/** 관리 버튼 클릭 이벤트 전달 */
internal class ManageButtonClick(
    private val fragment: MainOp2HomeFragment,
    private val cardInfo: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The event is logged before the card action, so it is recorded whatever that action then
        // does.
        FirebaseAnalyticsUtil.logEvent("H_Card_CTA_Manage_2")
        fragment.actionCardEvent(CardRequestType.SETTING, cardInfo)
    }
}
