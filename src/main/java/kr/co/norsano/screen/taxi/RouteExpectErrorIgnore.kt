package kr.co.norsano.screen.taxi

/**
 * Throwable handler that discards the error, so a failed route-expect call has no effect.
 */
internal object RouteExpectErrorIgnore : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
