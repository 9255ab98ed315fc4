/*
 * Passes each expandable card list straight to func unchanged, wrapping a lambda as a named
 * callback class.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

internal class ExpandableCardListCallback(
    private val func: (List<ExpandableCardData>) -> Unit,
) : (List<ExpandableCardData>) -> Unit {
    override fun invoke(cards: List<ExpandableCardData>) {
        func(cards)
    }
}
