/*
 * Click handler that forwards a tap to the holder's view as a CNVG_AML_REJECT card event, passing
 * no card.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardFunction

// AML 조치 안내
internal class CnvgAmlRejectClickAction(
    private val holder: MainOpHomeContentsCardInfoPagerViewHolder,
) : (View) -> Unit {

    override fun invoke(it: View) {
        holder.view.actionCardEvent(CardFunction.CNVG_AML_REJECT, null)
    }
}
