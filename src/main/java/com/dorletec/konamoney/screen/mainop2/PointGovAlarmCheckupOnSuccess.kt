/*
 * Success callback that marks the home and wallet tabs as updated and then runs the stored
 * function; the String result is never read.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.util.main.MainTabUpdateManager

private class PointGovAlarmCheckupOnSuccess(
	private val func: () -> Unit,
) : Function1<String, Unit> {
	override fun invoke(result: String) {
		MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
		this.func()
	}
}
