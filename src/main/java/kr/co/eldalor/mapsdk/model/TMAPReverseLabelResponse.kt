package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

/** One label (POI) found at a point, in the TMAP form (poiInfo). */
data class TMAPReverseLabelResponse(
    @SerializedName("poiInfo") var result: TMAPPoiInfo? = null
) {
    val poiInfo: TMAPPoiInfo? get() = result
}
