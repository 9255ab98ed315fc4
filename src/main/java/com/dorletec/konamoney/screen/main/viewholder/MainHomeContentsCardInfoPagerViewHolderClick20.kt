/*
 * Click handler that sends a CARD_DELETE action, along with the card captured when the handler was
 * built, to the holder's contractView.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainHomeContentsCardInfoPagerViewHolderClick20(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {
    /**
     * No analytics event is logged here, unlike Click21, Click22 and Click23.
     */
    override operator fun invoke(view: View) {
        holder.contractView.actionCardEvent(CardActionType.CARD_DELETE, cardData)
    }
}
