/*
 * Holds the presenter and the result callback so that invoking it repeats getDeductPolicy with
 * them.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PolicyData

class GetDeductPolicyRetry(private val presenter: MainOpMyCardPresenter, private val func: (List<PolicyData>) -> Unit) : () -> Unit {
    override fun invoke() = presenter.getDeductPolicy(func)
}
