/*
 * Holds a passenger restriction record as five read-only strings, each defaulting to empty.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class PassengerRestrictData : Serializable {
    val userId = ""
    val reason = ""
    val adminId = ""
    val created = ""
    val updated = ""
}
