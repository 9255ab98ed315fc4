/*
 * Forwards each received ReissuableCardListData unchanged to the wrapped function; unlike
 * ReissuableCardListConverter, it neither merges nor filters anything.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import kotlin.jvm.functions.Function1

internal class ReissuableCardListCallback(
    private val func: Function1<ReissuableCardListData, Unit>
) : Function1<ReissuableCardListData, Unit> {
    override fun invoke(data: ReissuableCardListData) {
        func.invoke(data)
    }
}
