/*
 * Click listener that logs a "Charge" analytics event, then sends RECHARGE with the bound card
 * details to the holder's contract view.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class SetButtonRechargeClick(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val data: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The analytics label is "Charge" while the action sent is RECHARGE; the event is logged
        // before forwarding.
        FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Charge")
        holder.contractView.actionCardEvent(CardActionType.RECHARGE, data)
    }
}
