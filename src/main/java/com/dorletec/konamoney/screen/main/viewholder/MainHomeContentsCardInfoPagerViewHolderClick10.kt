/*
 * Click handler that sends a CARD_HISTORY action, along with the card captured when the handler
 * was built, to the holder's contractView.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainHomeContentsCardInfoPagerViewHolderClick10(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {
    /**
     * The clicked view is unused. Clicking it sends the same CARD_HISTORY action as Click2 and
     * Click4.
     */
    override operator fun invoke(view: View) {
        holder.contractView.actionCardEvent(CardActionType.CARD_HISTORY, cardData)
    }
}
