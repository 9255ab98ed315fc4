/*
 * Forwards the PolicyData list unchanged to func, with no filtering or side effects.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PolicyData

class GetDeductPolicyCallback(
    private val func: (List<PolicyData>) -> Unit
) : (List<PolicyData>) -> Unit {
    override fun invoke(response: List<PolicyData>) {
        func(response)
    }
}
