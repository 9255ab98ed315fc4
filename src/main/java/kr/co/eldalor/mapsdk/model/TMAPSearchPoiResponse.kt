package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

/** A POI search answer in the TMAP form (searchPoiInfo). */
data class TMAPSearchPoiResponse(
    @SerializedName("searchPoiInfo") var data: TMAPSearchPoiInfo? = null
) {
    val searchPoiInfo: TMAPSearchPoiInfo? get() = data
}
