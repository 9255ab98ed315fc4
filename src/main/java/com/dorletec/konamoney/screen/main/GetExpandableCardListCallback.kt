/*
 * Forwards the expandable card list unchanged to func; an empty list is passed on as it is, not
 * filtered or replaced.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

class GetExpandableCardListCallback(
    private val func: (List<ExpandableCardData>) -> Unit
) : Function1<List<ExpandableCardData>, Unit> {
    override fun invoke(data: List<ExpandableCardData>) {
        this.func(data)
    }
}
