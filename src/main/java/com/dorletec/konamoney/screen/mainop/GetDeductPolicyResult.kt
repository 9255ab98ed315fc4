/*
 * Passes the policy list unchanged to the stored callback and does no filtering.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PolicyData

class GetDeductPolicyResult(private val func: (List<PolicyData>) -> Unit) : (List<PolicyData>) -> Unit {
    override fun invoke(list: List<PolicyData>) = func(list)
}
