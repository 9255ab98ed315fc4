/*
 * Passes each received list of ExpandableCardData, even an empty one, unchanged to the wrapped
 * function.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import kotlin.jvm.functions.Function1

internal class ExpandableCardListCallback(
    private val func: Function1<List<ExpandableCardData>, Unit>
) : Function1<List<ExpandableCardData>, Unit> {
    override fun invoke(data: List<ExpandableCardData>) {
        func.invoke(data)
    }
}
