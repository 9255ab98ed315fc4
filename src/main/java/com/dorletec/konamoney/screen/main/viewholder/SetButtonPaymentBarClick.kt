/*
 * Click listener for a card's payment-bar button: it logs an analytics event, then sends
 * PAYMENT_BAR with the bound card data to the holder's contract view.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class SetButtonPaymentBarClick(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val data: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The label "Payment" is shared with the PAYMENT and PAYMENT_QR listeners, so these clicks
        // log identically.
        FirebaseAnalyticsUtil.logEvent("Home_Card", "Click_Btn", "Payment")
        holder.contractView.actionCardEvent(CardActionType.PAYMENT_BAR, data)
    }
}
