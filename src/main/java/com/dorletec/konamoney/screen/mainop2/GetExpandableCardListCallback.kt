/*
 * Forwards the ExpandableCardData list to func unchanged, with no filtering, mapping or side
 * effects.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

class GetExpandableCardListCallback(
    private val func: (List<ExpandableCardData>) -> Unit
) : (List<ExpandableCardData>) -> Unit {
    override fun invoke(response: List<ExpandableCardData>) {
        func(response)
    }
}
