/*
 * Maps authentication outcomes to four-digit string codes: 0000 for success, 3001–3004 for message
 * or authorization errors, and 4001–4003 for server failures.
 */
package kr.co.eldalor.mapsdk.enums

enum class HaeAuthErrorCode(val code: String) {

    SUCCESS("0000"),
    INVALID_MESSAGE("3001"),
    UNKNOWN_DEVICE_ID_AND_SERIAL_NO("3002"),
    UNAUTHORIZED_DEVICE("3003"),
    UNAUTHORIZED_SERVICE("3004"),
    SERVER_MESSAGE_PROCESSING_FAILURE("4001"),
    SERVER_REQUEST_TIMEOUT("4002"),
    SERVER_REQUEST_FAILED("4003")
}
