/*
 * Click handler that logs a Home_Card Manage button event, then sends a SETTING action with the
 * card captured when the handler was built.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainHomeContentsCardInfoPagerViewHolderClick23(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // This sends the same SETTING action as the else branch of Click21, but it logs a
        // different analytics event.
        FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Manage")
        // 설정 관리로 이동
        holder.contractView.actionCardEvent(CardActionType.SETTING, cardData)
    }
}
