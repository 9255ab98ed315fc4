/*
 * Retry action that reruns the auto-recharge plan request through
 * MainHomePresenter.callGetUserAutoRechargePlans for the stored presenter.
 */
package com.dorletec.konamoney.screen.main

class UserAutoRechargePlansRetry(private val presenter: MainHomePresenter) : () -> Unit
{
    override fun invoke()
    {
        MainHomePresenter.callGetUserAutoRechargePlans(presenter)
    }
}
