/*
 * Error handler that receives a Throwable and discards it without taking any action.
 */
package com.dorletec.konamoney.screen.mainop2

private object MerchantOwnerPlaceIdOnError : Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable) {
	}
}
