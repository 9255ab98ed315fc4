/*
 * Holds a reverse label reply: an error code, optional paging counts, results and geometry.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class ReverseLabelResponse(
    val error: Int,
    val total: Int?,
    val beginIndex: Int?,
    val count: Int?,
    val result_type: Int?,
    val result: ArrayList<ReverseLabelResult>?,
    val geometry: Geometry?
): Serializable
