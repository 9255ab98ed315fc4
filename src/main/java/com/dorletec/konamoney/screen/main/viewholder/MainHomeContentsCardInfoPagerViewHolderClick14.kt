/*
 * Click handler that sends a REISSUE_ADDRESS_CHANGE action, along with the card captured when the
 * handler was built, to the holder's contractView.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainHomeContentsCardInfoPagerViewHolderClick14(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {
    /**
     * This makes exactly the same call as Click16. Only the stored card varies the result.
     */
    override operator fun invoke(view: View) {
        holder.contractView.actionCardEvent(CardActionType.REISSUE_ADDRESS_CHANGE, cardData)
    }
}
