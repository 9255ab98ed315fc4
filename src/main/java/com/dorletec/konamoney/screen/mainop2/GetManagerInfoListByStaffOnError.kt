/*
 * Error handler that takes any Throwable and ignores it, doing nothing.
 */
package com.dorletec.konamoney.screen.mainop2

private object GetManagerInfoListByStaffOnError : Function1<Throwable, Unit> {
	override fun invoke(it: Throwable) {
	}
}
