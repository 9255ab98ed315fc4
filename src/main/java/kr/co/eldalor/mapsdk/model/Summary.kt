/*
 * Holds totals for distance, fee and time, each kept as a string.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class Summary(
    val TotalDistance: String,
    val TotalFee: String,
    val TotalTime: String
) : Serializable
