/*
 * Unwraps RemittanecPolicyData: only its context field, a RemittanceUnit, reaches the wrapped
 * function, and the rest of the data is dropped.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData
import kotlin.Function1

internal class RemittancePolicyCallback(
    private val func: Function1<RemittanceUnit, Unit>
) : Function1<RemittanecPolicyData, Unit> {
    override fun invoke(data: RemittanecPolicyData) {
        func.invoke(data.context)
    }
}
