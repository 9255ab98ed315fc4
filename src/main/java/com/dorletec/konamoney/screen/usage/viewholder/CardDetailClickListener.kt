/*
 * Handles a click on a usage-history card by asking the holder's listener to show the card's
 * balance detail, but only while the card's arrow icon is visible.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.View
import androidx.core.view.isVisible
import app.binding.UsageHistoryCardBinding
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class CardDetailClickListener(
    private val holder: UsageHistoryListViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {

    override fun invoke(it: View) {
        with(holder) {
            val binding = binding as UsageHistoryCardBinding
            if (binding.ivCardArrow.isVisible) {
                listener.onShowBalanceDetail(cardData)
            }
        }
    }
}
