/*
 * Click listener that logs a "Payment" analytics event, then forwards PAYMENT with the bound card
 * details to the holder's contract view.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class SetButtonPaymentClick(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val data: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The event is logged first, before the action is passed on to the contract view.
        FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Payment")
        holder.contractView.actionCardEvent(CardActionType.PAYMENT, data)
    }
}
