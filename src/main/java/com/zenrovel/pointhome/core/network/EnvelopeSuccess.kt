/*
 * Base for successful responses: setProperty stores the status code and raw text, then passes the
 * text to the subclass's makeBody to parse.
 */
package com.zenrovel.pointhome.core.network

abstract class EnvelopeSuccess {

    internal var responseCode: Int = 0

    internal lateinit var responseValue: String

    val rawValue: String
        get() = """
                |responseCode:$responseCode
                |responseValue:$responseValue 
                """.trimMargin()

    /**
     * Call this before reading rawValue, since responseValue is lateinit and throws until it is
     * set; makeBody runs last so it can already read both fields.
     */
    fun setProperty(responseCode: Int, responseValue: String) {
        this.responseCode = responseCode
        this.responseValue = responseValue

        makeBody(responseValue)
    }

    abstract fun makeBody(responseValue: String)
}
