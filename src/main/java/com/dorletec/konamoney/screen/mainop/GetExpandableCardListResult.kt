/*
 * Forwards the expandable card list as received, including an empty one, straight to the callback.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

class GetExpandableCardListResult(private val func: (List<ExpandableCardData>) -> Unit) : (List<ExpandableCardData>) -> Unit {
    override fun invoke(list: List<ExpandableCardData>) = func(list)
}
