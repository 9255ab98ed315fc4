package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

/**
 * A reverse-geocoding answer in the TMAP form: the address at the point (addressInfo) and the
 * labels (POIs) found there, which the SDK adds after its label lookup.
 */
data class TMAPReverseGeocodingResponse(
    @SerializedName("addressInfo") var data: TMAPAddressInfo? = null,
    var reverseLabel: List<TMAPReverseLabelResponse>? = null
) {
    val addressInfo: TMAPAddressInfo? get() = data
}
