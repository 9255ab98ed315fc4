/*
 * Retry action that reruns presenter.getPointGovAlarmCheckup with the same no-argument completion
 * callback.
 */
package com.dorletec.konamoney.screen.main

class PointGovAlarmCheckupRetry(private val presenter: MainHomePresenter, private val func: () -> Unit) : () -> Unit
{
    override fun invoke()
    {
        presenter.getPointGovAlarmCheckup(func)
    }
}
