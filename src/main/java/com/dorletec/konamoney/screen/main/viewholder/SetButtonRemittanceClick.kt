/*
 * Click listener that logs a "Transfer" analytics event, then sends REMITTANCE with the bound card
 * details to the holder's contract view.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class SetButtonRemittanceClick(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val data: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The analytics label is "Transfer" while the action sent is REMITTANCE; the event is
        // logged before forwarding.
        FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Transfer")
        holder.contractView.actionCardEvent(CardActionType.REMITTANCE, data)
    }
}
