/*
 * Handles a click by passing the point info's policy name to the holder's listener so it can show
 * the cash detail.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.View
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data

internal class PolicyNameClickListener(
    private val holder: UsageHistoryListViewHolder,
    private val pointInfo: KonaPointInfo2Data
) : (View) -> Unit {

    override fun invoke(it: View) {
        with(holder) {
            listener.onShowCashDetail(pointInfo.policyName)
        }
    }
}
