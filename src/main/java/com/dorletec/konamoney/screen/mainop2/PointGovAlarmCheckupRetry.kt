/*
 * Retry action that calls the presenter's getPointGovAlarmCheckup again with the same completion
 * function.
 */
package com.dorletec.konamoney.screen.mainop2

private class PointGovAlarmCheckupRetry(
	private val presenter: MainOp2HomePresenter,
	private val func: () -> Unit,
) : Function0<Unit> {
	override fun invoke() {
		presenter.getPointGovAlarmCheckup(this.func)
	}
}
