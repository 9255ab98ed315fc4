package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One POI of a search result in the TMAP form: id, kind ("poi" or "address"), name, the
 * entrance (front) and centre coordinates, the address split into upper/middle/lower/detail
 * names with the lot number, the road address, the distance from the search centre, parking
 * and detail-info flags and the zip code. The TMAP field names are given as aliases.
 */
data class TMAPPoi(
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("frontLat") var latitude: Double? = null,
    @SerializedName("frontLon") var longitude: Double? = null,
    @SerializedName("noorLat") var centerLat: Double? = null,
    @SerializedName("noorLon") var centerLon: Double? = null,
    @SerializedName("upperAddrName") var upperAddr: String? = null,
    @SerializedName("middleAddrName") var middleAddr: String? = null,
    @SerializedName("lowerAddrName") var lowerAddr: String? = null,
    @SerializedName("detailAddrName") var detailAddr: String? = null,
    @SerializedName("mlClass") var mlClass: String? = null,
    @SerializedName("firstNo") var firstNo: String? = null,
    @SerializedName("secondNo") var secondNo: String? = null,
    @SerializedName("roadName") var roadName: String? = null,
    @SerializedName("radius") var distance: String? = null,
    @SerializedName("addr") var address: String? = null,
    @SerializedName("parkFlag") var parkFlag: Int? = null,
    @SerializedName("detailInfoFlag") var detailInfoFlag: Int? = null,
    @SerializedName("zipCode") var zipCode: String? = null,
    @SerializedName("upperBizName") var upperBizName: String? = null,
    @SerializedName("lowerBizName") var lowerBizName: String? = null,
) : Serializable {
    val frontLat: Double? get() = latitude
    val frontLon: Double? get() = longitude
    val noorLat: Double? get() = centerLat
    val noorLon: Double? get() = centerLon
    val upperAddrName: String? get() = upperAddr
    val middleAddrName: String? get() = middleAddr
    val lowerAddrName: String? get() = lowerAddr
    val detailAddrName: String? get() = detailAddr
    val addr: String? get() = address
    val radius: String? get() = distance
}
