/*
 * Holds the policy list and the completion func, so each retry calls presenter.updatePolicy again
 * with the same arguments.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.PolicyData

class UpdatePolicyRetry(private val presenter: MainHomePresenter, private val list: List<PolicyData>, private val func: () -> Unit): () -> Unit {

    override fun invoke() {
        presenter.updatePolicy(list, func)
    }
}
