/*
 * Passes each received list of PrepaidCardDetailInfoData, including an empty list, straight
 * through to the wrapped function without changing it.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.jvm.functions.Function1

internal class PrepaidCardDetailListCallback(
    private val func: Function1<List<PrepaidCardDetailInfoData>, Unit>
) : Function1<List<PrepaidCardDetailInfoData>, Unit> {
    override fun invoke(data: List<PrepaidCardDetailInfoData>) {
        func.invoke(data)
    }
}
