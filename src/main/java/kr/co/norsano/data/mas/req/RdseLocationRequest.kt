/*
 * Serializable value pairing coordinates with legal-address city, gu and dong, compared by all
 * five fields.
 */
package kr.co.norsano.data.mas.req

import java.io.Serializable

data class RdseLocationRequest (
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var legalAddrCity: String = String.EMPTY,
    var legalAddrGu: String = String.EMPTY,
    var legalAddrDong: String = String.EMPTY
) : Serializable
