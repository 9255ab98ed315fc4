/*
 * Function0 wrapper whose invocation simply runs the stored error function.
 */
package com.dorletec.konamoney.screen.mainop2

private class PrepaidCardDetailListByPar2ErrorCallback2(
	private val errorFunc: () -> Unit,
) : Function0<Unit> {
	override fun invoke() {
		this.errorFunc()
	}
}
