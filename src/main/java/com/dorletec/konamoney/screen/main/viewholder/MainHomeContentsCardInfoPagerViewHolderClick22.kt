/*
 * Click handler that logs a Home_Card Av_Money button event, then sends a CARD_POINT action with
 * the card captured when the handler was built.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainHomeContentsCardInfoPagerViewHolderClick22(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Logging runs before the action call, so the event is already recorded even if
        // actionCardEvent throws.
        FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Av_Money")
        holder.contractView.actionCardEvent(CardActionType.CARD_POINT, cardData)
    }
}
