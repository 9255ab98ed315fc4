/*
 * Zero-argument action that reruns the presenter's point alarm checkup request and passes along
 * the same completion action.
 */
package com.dorletec.konamoney.screen.mainop

private class PointGovAlarmCheckupRetry(private val presenter: MainOpHomePresenter, private val func: () -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.getPointGovAlarmCheckup(func)
    }

}
