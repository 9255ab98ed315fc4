/*
 * ServiceException variant that also carries an optional payload of any type.
 */
package service.error

/**
 * payload has no default, so callers must pass it explicitly, even as null.
 */
class ServiceExceptionWithPayload(
    errorCode: String = "",
    errorMessage: String = "",
    payload: Any?
) :
    ServiceException(errorCode = errorCode, errorMessage = errorMessage) {
    override val errorCode = errorCode
    override val errorMessage = errorMessage

    val payload = payload
}
