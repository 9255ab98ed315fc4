/*
 * Prints the stack trace of a directions failure that reaches the subscriber's error callback.
 */
package kr.co.eldalor.mapsdk

internal class RoutesRouteErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
