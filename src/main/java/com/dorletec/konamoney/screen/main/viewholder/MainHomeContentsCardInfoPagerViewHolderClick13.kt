/*
 * Click handler that sends a REPORT_LOST_CANCEL action, along with the card captured when the
 * handler was built, to the holder's contractView.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainHomeContentsCardInfoPagerViewHolderClick13(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {
    /**
     * This makes exactly the same call as Click11, and it also ignores the clicked view.
     */
    override operator fun invoke(view: View) {
        holder.contractView.actionCardEvent(CardActionType.REPORT_LOST_CANCEL, cardData)
    }
}
