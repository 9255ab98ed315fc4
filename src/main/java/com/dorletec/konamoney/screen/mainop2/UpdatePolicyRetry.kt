/*
 * Reruns updatePolicy with the captured policy list and callback, as a no-argument action that
 * fits wherever () -> Unit is taken.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PolicyData

class UpdatePolicyRetry(private val presenter: MainOp2HomePresenter,
                        private val list: List<PolicyData>,
                        private val func: () -> Unit): () -> Unit {
    override operator fun invoke() {
        presenter.updatePolicy(list, func)
    }
}
