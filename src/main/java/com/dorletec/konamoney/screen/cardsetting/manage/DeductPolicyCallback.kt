/*
 * Forwards each received list of PolicyData, including an empty one, unchanged to the wrapped
 * function.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.jvm.functions.Function1

internal class DeductPolicyCallback(
    private val func: Function1<List<PolicyData>, Unit>
) : Function1<List<PolicyData>, Unit> {
    override fun invoke(data: List<PolicyData>) {
        func.invoke(data)
    }
}
