/*
 * Takes the RemittanceUnit from the policy data's context and passes only that value to func.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData

class GetRemittancePolicyCallback(
    private val func: (RemittanceUnit) -> Unit
) : Function1<RemittanecPolicyData, Unit> {
    override fun invoke(data: RemittanecPolicyData) {
        func(data.context)
    }
}
