/*
 * Gson-mapped response with a non-null integer error field plus optional count, result type and
 * list of NearestRoadsResult; the JSON keys are fixed by SerializedName, so renaming a property
 * keeps the mapping.
 */
package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

data class NearestRoadsResponse(
    @SerializedName("error")
    var error: Int,
    @SerializedName("count")
    var count: Int?,
    @SerializedName("result_type")
    var result_type: String?,
    @SerializedName("result")
    var result: ArrayList<NearestRoadsResult>?
) {
}
