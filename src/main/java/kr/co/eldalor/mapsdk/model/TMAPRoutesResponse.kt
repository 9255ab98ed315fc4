package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

/** A route in the TMAP GeoJSON form: a FeatureCollection of Point and LineString features. */
data class TMAPRoutesResponse(
    @SerializedName("type") var type: String? = null,
    @SerializedName("features") var features: ArrayList<TMAPFeatures>? = null
)

/** One feature of a route: its type ("Feature"), geometry and properties. */
data class TMAPFeatures(
    @SerializedName("type") var type: String? = null,
    @SerializedName("geometry") var geometry: TMAPGeometry? = null,
    @SerializedName("properties") var properties: TMAPProperties? = null
)

/** A feature's geometry: its type ("Point" or "LineString") and coordinates. */
data class TMAPGeometry(
    @SerializedName("type") var type: String? = null,
    @SerializedName("coordinates") var coordinates: ArrayList<Double>? = null
)
