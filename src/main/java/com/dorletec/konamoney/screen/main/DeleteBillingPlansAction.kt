/*
 * No-argument action asking the presenter to delete the user's billing plans, passing func along.
 */
package com.dorletec.konamoney.screen.main

private class DeleteBillingPlansAction(
    private val presenter: MainHomePresenter,
    private val func: () -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.deleteBillingPlansForUser(func = func)
    }
}
