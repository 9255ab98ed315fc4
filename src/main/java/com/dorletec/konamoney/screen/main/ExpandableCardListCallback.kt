/*
 * Forwards each received expandable card list to func unchanged, without copying or filtering.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

private class ExpandableCardListCallback(private val func: (List<ExpandableCardData>) -> Unit)
    : (List<ExpandableCardData>) -> Unit {
    override fun invoke(list: List<ExpandableCardData>) {
        func.invoke(list)
    }
}
