/*
 * Error handler for the ex-pay cancel stream that swallows every error it receives.
 */
package kr.co.norsano.screen.taxi

internal object CancelExPayErrorHandler : (Throwable) -> Unit { override fun invoke(error: Throwable) {} }
