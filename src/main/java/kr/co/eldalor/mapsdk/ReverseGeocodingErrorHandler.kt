/*
 * Error consumer that prints any throwable's stack trace and otherwise swallows it.
 */
package kr.co.eldalor.mapsdk

object ReverseGeocodingErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
