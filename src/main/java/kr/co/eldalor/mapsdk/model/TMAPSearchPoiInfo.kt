package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

/** A page of a POI search in the TMAP form: total hits, this page's size and number, and the POIs. */
data class TMAPSearchPoiInfo(
    @SerializedName("totalCount") var totalCount: Int? = null,
    @SerializedName("count") var count: Int? = null,
    @SerializedName("page") var page: Int? = null,
    @SerializedName("pois") var pois: TMAPPois? = null
)
