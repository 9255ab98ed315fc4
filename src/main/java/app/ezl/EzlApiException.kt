/*
 * Exception that carries a message string and EzlErrorData; both fields stay mutable after
 * construction.
 */
package app.ezl

import com.dorletec.konamoney.data.EzlErrorData

data class EzlApiException(
    var exceptionMsg: String = "",
    var ezlErrorData: EzlErrorData = EzlErrorData()
) : Exception()
