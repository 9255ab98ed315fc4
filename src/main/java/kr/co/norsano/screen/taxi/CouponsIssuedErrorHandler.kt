/*
 * Error handler for issued-coupon requests that ignores each error it receives.
 */
package kr.co.norsano.screen.taxi

internal object CouponsIssuedErrorHandler : (Throwable) -> Unit { override fun invoke(error: Throwable) {} }
