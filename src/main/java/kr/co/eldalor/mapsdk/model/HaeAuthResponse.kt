/*
 * Plain holder for three non-null strings: an auth code, an error code and an expiry value.
 */
package kr.co.eldalor.mapsdk.model

data class HaeAuthResponse(
    val authCode: String,
    val errorCode: String,
    val expiresAt: String
)
