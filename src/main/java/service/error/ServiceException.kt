/*
 * Runtime exception carrying a string error code and message, both defaulting to empty.
 */
package service.error

/**
 * The message is also passed to RuntimeException, so message returns the same text.
 */
open class ServiceException(errorCode: String = "", errorMessage: String = "") :
    kotlin.RuntimeException(errorMessage) {
    open val errorCode = errorCode
    open val errorMessage = errorMessage
}
