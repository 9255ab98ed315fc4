/*
 * Turns SDK failures into one Exception type that carries a numeric code, the error unit's name
 * and a message. An instance is built either from an error unit with an optional appendix, or from
 * a network envelope failure that is sorted by its server status.
 */
package com.zenrovel.pointhome.core.utils.error

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import java.net.HttpURLConnection

class PointHomeError(
    val errorCode: Int,
    val errorType: String,
    val errorMessage: String,
    cause: Throwable? = null
) : Exception(errorMessage, cause) {
    companion object {
        fun of(errorUnit: PointHomeErrorUnit, appendix: String = ""): PointHomeError {
            return PointHomeError(
                errorCode = errorUnit.code,
                errorType = errorUnit.name,
                errorMessage = when {
                    // An empty appendix keeps the unit's message alone; otherwise the result reads
                    // "message : appendix", for example the maintenance message followed by the
                    // server's text.
                    appendix.isEmpty() -> errorUnit.message
                    else -> "${errorUnit.message} : $appendix"
                }
            )
        }

        internal fun of(failure: EnvelopeFailure): PointHomeError {
            // The order of branches matters, because `when` takes the first match. So 503 becomes
            // IN_MAINTENANCE before the 400..599 range can claim it. A status of 0 means no server
            // reply, and any other status, such as 200, becomes EXCEPTION.
            return when (failure.serverStatus) {
                HttpURLConnection.HTTP_UNAVAILABLE -> {
                    of(PointHomeErrorUnit.IN_MAINTENANCE, failure.serverMessage)
                }

                in 400..599 -> {
                    of(PointHomeErrorUnit.SERVER_ERROR, failure.serverMessage)
                }

                0 -> {
                    of(PointHomeErrorUnit.NETWORK_ERROR, failure.serverMessage)
                }

                else -> {
                    of(PointHomeErrorUnit.EXCEPTION, failure.serverMessage)
                }
            }
        }
    }
}
