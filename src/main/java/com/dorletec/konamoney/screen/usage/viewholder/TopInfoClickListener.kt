/*
 * Handles a click by calling ActivityUtil.trackWithDefault with the holder's context and the
 * card's par value.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.app.Activity
import android.view.View
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class TopInfoClickListener(
    private val holder: UsageHistoryListViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {

    override fun invoke(it: View) {
        with(holder) {
            // The holder's context must be an Activity; otherwise the cast throws
            // ClassCastException.
            ActivityUtil.trackWithDefault(
                context as Activity,
                cardData.par
            )
        }
    }
}
