/*
 * Click handler that sends a REISSUE_ADDRESS_CHANGE action, along with the card captured when the
 * handler was built, to the holder's contractView.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainHomeContentsCardInfoPagerViewHolderClick16(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {
    /**
     * This is identical to Click14, and the view argument is ignored.
     */
    override operator fun invoke(view: View) {
        holder.contractView.actionCardEvent(CardActionType.REISSUE_ADDRESS_CHANGE, cardData)
    }
}
