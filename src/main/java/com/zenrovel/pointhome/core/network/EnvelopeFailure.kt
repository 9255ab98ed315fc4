/*
 * Holds a failed response's failure type, server message, status, code and response text; rawValue
 * prints the first four as labelled lines but leaves responseValue out.
 */
package com.zenrovel.pointhome.core.network

data class EnvelopeFailure(
    val failureType: Envelope.FailureType,
    val serverMessage: String = "",
    val serverStatus: Int,
    val serverCode: String,
    val responseValue: String
) {
    val rawValue: String
        get() = """
                |failureType:${failureType.name} 
                |serverMessage:$serverMessage 
                |serverStatus:$serverStatus
                |serverCode:$serverCode
                """.trimMargin()
}
