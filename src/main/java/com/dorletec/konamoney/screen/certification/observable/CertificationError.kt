/*
 * Represents a failed authentication-code check: the code and message passed to ServiceException
 * are what errorCode and errorMessage return, and resultCode stays readable.
 */
package com.dorletec.konamoney.screen.certification.observable

import service.error.ServiceException

class CertificationError(
    val resultCode: String = "",
    private val resultMsg: String = "",
    private val errorCode2: String = "",
    private val errorMessage2: String = ""
) : ServiceException(errorCode2, errorMessage2) {
    override val errorCode: String
        get() = errorCode2

    override val errorMessage: String
        get() = errorMessage2
}
