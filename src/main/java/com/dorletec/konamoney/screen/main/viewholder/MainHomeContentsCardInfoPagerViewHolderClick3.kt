/*
 * Click handler that sends a CARD_EXTENSION action, along with the card captured when the handler
 * was built, to the holder's contractView.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainHomeContentsCardInfoPagerViewHolderClick3(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {
    /**
     * This action is chosen without any check, unlike Click21, which first tests the tag
     * visibility and isExtensionRequired().
     */
    override operator fun invoke(view: View) {
        holder.contractView.actionCardEvent(CardActionType.CARD_EXTENSION, cardData)
    }
}
