/*
 * Authentication failure outcomes, each tied to a numeric string code.
 */
package kr.co.eldalor.mapsdk.enums

enum class AuthFailureType(val type: String) {
    BOTH_JALDAVIA_AND_GOOGLE_UNREACHABLE("0"),
    JALDAVIA_UNREACHABLE("1"),
    AUTHENTICATION_FAILED("2"),
    ONLY_JALDAVIA_API_SUCCESS("3"),
    JALDAVIA_API_FAILED("4")
}
