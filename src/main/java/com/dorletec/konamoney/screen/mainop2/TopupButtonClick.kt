/*
 * Forwards a top-up button tap to the home fragment as a RECHARGE card request for the captured
 * card.
 */
package com.dorletec.konamoney.screen.mainop2

import android.view.View
import com.dorletec.konamoney.enums.CardRequestType
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/** 충전 버튼 클릭 이벤트 전달 */
internal class TopupButtonClick(
    private val fragment: MainOp2HomeFragment,
    private val cardInfo: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override fun invoke(it: View) {
        FirebaseAnalyticsUtil.logEvent("H_CTA_Topup_2")
        // Uses the card captured at construction, unlike IncentiveClick, which reads the
        // fragment's current card detail.
        fragment.actionCardEvent(CardRequestType.RECHARGE, cardInfo)
    }
}
