/*
 * Click handler that ignores the tapped view and sends CNVG_CARD_HISTORY, with the card it was
 * built with, to the holder's view.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardFunction
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

// 국가지원형 카드 거래내역
internal class CnvgCardHistoryClickAction(
    private val holder: MainOpHomeContentsCardInfoPagerViewHolder,
    private val card: PrepaidCardDetailInfoData,
) : (View) -> Unit {

    override fun invoke(it: View) {
        holder.view.actionCardEvent(CardFunction.CNVG_CARD_HISTORY, card)
    }
}
