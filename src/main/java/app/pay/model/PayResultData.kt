/*
 * Serializable payment result; it defaults to empty strings and zero server time.
 */
package app.pay.model

import java.io.Serializable

data class PayResultData(
    val par: String = "",
    val nrNumber: String = "",
    val serverCurrentDateTime: Long = 0
) : Serializable
