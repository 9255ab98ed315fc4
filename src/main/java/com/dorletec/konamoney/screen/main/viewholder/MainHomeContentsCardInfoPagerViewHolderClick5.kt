/*
 * Click handler that sends an EXPIRED_BALANCE_TRANSFER_AND_REISSUE action, along with the card
 * captured when the handler was built, to the holder's contractView.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainHomeContentsCardInfoPagerViewHolderClick5(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {
    /**
     * The clicked view is unused, and no condition on the card is checked before the call.
     */
    override operator fun invoke(view: View) {
        holder.contractView.actionCardEvent(CardActionType.EXPIRED_BALANCE_TRANSFER_AND_REISSUE, cardData)
    }
}
