/*
 * Click handler that sends a REISSUE_REQUEST action, along with the card captured when the handler
 * was built, to the holder's contractView.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainHomeContentsCardInfoPagerViewHolderClick12(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {
    /**
     * contractView is read from the holder on every click, not once when this handler is built.
     */
    override operator fun invoke(view: View) {
        holder.contractView.actionCardEvent(CardActionType.REISSUE_REQUEST, cardData)
    }
}
