/*
 * Forwards each received expandable card list to func as the same instance, without copying.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

internal class ExpandableCardListHandler(private val func: (List<ExpandableCardData>) -> Unit) : (List<ExpandableCardData>) -> Unit {
    override fun invoke(it: List<ExpandableCardData>) {
        func(it)
    }
}
