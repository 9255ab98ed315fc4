/*
 * Models one reverse-label API result that Gson fills by the SerializedName keys; the JSON key
 * class lands in poiClass, and toTMAPPoiInfo rewraps the data as a TMAP response.
 */
package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Reverse label API Response 모델
data class ReverseLabelResult(
    @SerializedName("poi_id")
    val poi_id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("class")
    val poiClass: String,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("parent_id")
    val parent_id: Int?,
    @SerializedName("subplace_number")
    val subplace_number: Int?,
    @SerializedName("street_address")
    val street_address: String?,
    @SerializedName("jibun_address")
    val jibun_address: String?,
    @SerializedName("telephone")
    val telephone: String?
) : Serializable {
    // TMAP 응답 모델로 변환
    fun toTMAPPoiInfo() :  TMAPReverseLabelResponse {
        // Only id, lat, lng and name are passed, each number made a string with toString();
        // address, telephone, parent and subplace fields are dropped.
        return  TMAPReverseLabelResponse(result = TMAPPoiInfo(poi_id.toString(), lat.toString(), lng.toString(), name))
    }
}
