/*
 * Runs the presenter's deleteBillingPlans again with the same callback when invoked.
 */
package com.dorletec.konamoney.screen.mainop

class DeleteBillingPlansRetry(private val presenter: MainOpMyCardPresenter, private val func: () -> Unit) : () -> Unit {
    override fun invoke() = presenter.deleteBillingPlans(func)
}
