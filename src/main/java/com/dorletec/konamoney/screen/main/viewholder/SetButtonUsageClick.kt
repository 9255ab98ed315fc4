/*
 * Click listener that logs a "Usage" analytics event, then sends CARD_HISTORY with the bound card
 * details to the holder's contract view.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class SetButtonUsageClick(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val data: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override fun invoke(it: View) {
        // This sends the same CARD_HISTORY action as the OnBindCardHistoryClick listeners, but
        // only this one logs an event.
        FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Usage")
        holder.contractView.actionCardEvent(CardActionType.CARD_HISTORY, data)
    }
}
