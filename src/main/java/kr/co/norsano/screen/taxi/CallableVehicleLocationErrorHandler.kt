/*
 * Reports any error to the callback as a fresh empty list and ignores the error itself.
 */
package kr.co.norsano.screen.taxi

internal class CallableVehicleLocationErrorHandler(private val func: (ArrayList<Any?>) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        func(ArrayList<Any?>())
    }
}
