package kr.co.eldalor.mapsdk.model

import java.io.Serializable

/**
 * The administrative part of a reverse geocoding hit: province (state), city or district, and the
 * 10-digit administrative and legal area codes. Every field is nullable.
 */
data class Administrative(
    val state: String?,
    val city: String?,
    val adminCode: Long?,
    val legalCode: Long?
): Serializable {
}
